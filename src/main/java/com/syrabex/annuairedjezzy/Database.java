/*
 * Validates phone numbers and looks them up in Firebase Realtime Database, writing progress,
 * result or failure text into the TextView it was given. search rechecks the number with
 * isValidNumber, then reads one value under a path built from the number's first three digits. The
 * result arrives later on a listener, so search returns before any text shows the outcome.
 */
package com.syrabex.annuairedjezzy;

import android.content.Context;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class Database {
    /**
     * Exact length required, used both in the length test and as the loop bound.
     */
    private static final short NUMBER_DIGITS = 9;
    TextView messageTextView;
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    Context context = null;

    public Database(TextView messageTextView,  Context context) {
        this.messageTextView = messageTextView;
        this.context = context;
    }
    public void search(String phonenumber) {
        if (isValidNumber(phonenumber)) {
           String msgInfo = String.format(context.getString(R.string.searching_data_db), phonenumber);
           messageTextView.setText(msgInfo);

            // Example: "771234567" reads node "771/771234567"; the snapshot key is the full
            // number, which both messages show.
            DatabaseReference myRef = database.getReference(phonenumber.substring(0, 3) + "/" + phonenumber);
            // Read from the database
            myRef.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // Called once with the value at this location.
                    String firms = dataSnapshot.getValue(String.class);
                    // A missing node reads as null and is reported as not found; otherwise the
                    // stored string is shown next to the number.
                    if (firms == null) {
                        String msg = String.format(context.getString(R.string.number_not_found),dataSnapshot.getKey());
                        messageTextView.setText(msg);
                    } else {
                        String msg = String.format(context.getString(R.string.number_found),dataSnapshot.getKey(), firms);
                        messageTextView.setText(msg);
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    // Failed to read value
                    messageTextView.setText(context.getString(R.string.failed_retrieve_data_db));

                }
            });
        } else
            throw new IllegalArgumentException(context.getString(R.string.error_invalid_number));
    }

    public boolean isValidNumber(String phonenumber) {
        boolean result = false;

        // Example: "791234567" passes; "781234567" fails on the second character; "77123456a"
        // fails in the loop. The first two characters are matched as literals, so the loop starts
        // at index 2.
        if (phonenumber != null && phonenumber.length() == NUMBER_DIGITS && phonenumber.charAt(0) == '7' && (phonenumber.charAt(1) == '7' || phonenumber.charAt(1) == '9') ) {
            for (int i = 2; i < NUMBER_DIGITS; i++)
                if (!Character.isDigit(phonenumber.charAt(i)))
                    return result;

            result = true;
        }

        return result;
    }
}
