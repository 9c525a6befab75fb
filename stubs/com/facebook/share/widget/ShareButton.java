// Stand-in for the social SDK's share button: a click hands the link to Android's share sheet.
package com.facebook.share.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.facebook.share.model.ShareLinkContent;

public class ShareButton extends Button implements View.OnClickListener {
    private ShareLinkContent shareContent;

    public ShareButton(Context context) {
        super(context);
        setText("Share");
        setOnClickListener(this);
    }

    public void setShareContent(ShareLinkContent shareContent) {
        this.shareContent = shareContent;
    }

    @Override
    public void onClick(View view) {
        // The real button opens Facebook's share dialog; this stub sends only the URL text.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, shareContent.getContentUrl().toString());
        getContext().startActivity(Intent.createChooser(intent, null));
    }
}
