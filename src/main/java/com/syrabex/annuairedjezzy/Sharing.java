/*
 * Shows a screen whose single button opens Android's share chooser with the app's store link as
 * plain text.
 */
package com.syrabex.annuairedjezzy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class Sharing extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sharing);

        findViewById(R.id.share_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.syrabex.annuairedjezzy");
                // createChooser always shows the picker, even when one app is set as the default
                // for sending; a null title leaves the system's default title.
                startActivity(Intent.createChooser(intent, null));
            }
        });
    }
}
