/*
 * Relays a notification tap to MainActivity: it reads a Video and an int type from the launching
 * intent, then starts MainActivity with both and a KEY_PROCESS_NOTIFY flag of true, and finishes
 * itself.
 */
package com.galvitro.kidsvideos.fcm;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.data.local.db.entity.Video;
import com.galvitro.kidsvideos.ui.screen.MainActivity;

public class ProcessNotifyActivity extends AppCompatActivity {
    Video model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The splash layout is shown while forwarding, which happens in this same onCreate pass.
        setContentView(R.layout.activity_splash);
        setUp();
    }



    protected void setUp() {
        Intent intent = getIntent();
        Parcelable parcelable = intent.getParcelableExtra("KEY_MODEL_SCHEMA");
        // A missing type defaults to 0 and is handed on unchanged.
        int type = intent.getIntExtra("KEY_TYPE", 0);
        // A missing extra, or one that is not a Video, finishes without handing on.
        if (parcelable instanceof Video) {
            model = (Video) parcelable;
        } else {
            finish();
            return;
        }
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.putExtra("KEY_PROCESS_NOTIFY", true);
        mainIntent.putExtra("KEY_MODEL_SCHEMA", model);
        mainIntent.putExtra("KEY_TYPE", type);
        startActivity(mainIntent);
        // Finishing takes this relay off the back stack, so going back from MainActivity does not
        // land here.
        finish();
    }


}
