/*
 * Shows a yes/no exit dialog as soon as this activity is created. Either answer closes this
 * screen: yes only finishes it, while no first starts StartPip and then finishes.
 */
package com.nortario.nameonpics.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

/**
 * Opened by Back on the home screen: asks whether to leave. Yes closes the app, no goes back to
 * StartPip.
 */
public class ExitActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is not cancelable, so Back or a touch outside cannot close it and leave this
        // activity open with nothing on it; one of the two buttons must be pressed.
        new AlertDialog.Builder(this)
                .setMessage("Do you want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // StartPip is started before finish, so the user lands on the home screen
                        // again.
                        startActivity(new Intent(ExitActivity.this, StartPip.class));
                        finish();
                    }
                })
                .show();
    }
}
