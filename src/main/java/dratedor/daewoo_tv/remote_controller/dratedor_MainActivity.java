package dratedor.daewoo_tv.remote_controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

/**
 * The launcher screen. It opens the remote list, the favourites and the privacy page, and Back on
 * it asks before leaving through the Exit screen.
 */
public class dratedor_MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dratedor_activity_main);
        open(R.id.btn_remotes, dratedor_Main2Activity.class);
        open(R.id.btn_favourites, Fav_Activity.class);
        open(R.id.btn_privacy, dratedor_Policy.class);
    }

    /**
     * Starts the screen on top without finishing this one, so Back on that screen comes back here.
     */
    private void open(int buttonId, final Class<? extends Activity> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(dratedor_MainActivity.this, screen));
            }
        });
    }

    /**
     * super.onBackPressed is never called, so Back alone never ends the launcher; the Exit screen
     * opened above it decides.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Exit.class));
    }
}
