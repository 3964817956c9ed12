/*
 * Runs the SDK inside a bare Activity whose content view is an empty FrameLayout. onCreate hands
 * the NorroViaReflecter singleton three things: the activity, a listener that logs each SDK answer
 * at info level under LOG_TAG, and that layout. Every later lifecycle, intent, result,
 * configuration, window, back and key callback is then forwarded to the same singleton. onCreate
 * must reach the bridge first, since GameActivityTest shows that calls made before the SDK starts
 * only log an error. Most overrides call super before forwarding, so the SDK hears of a callback
 * after the framework has handled it.
 */
package cn.norrovia.example;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import cn.norrovia.reflecter.NorroViaReflecter;

/**
 * The example: a game Activity that joins the SDK through NorroViaReflecter, as a game does, and
 * logs each answer of the SDK under LOG_TAG.
 */
public class GameActivity extends Activity {
    /**
     * Public because GameActivityTest reads the SDK's answers back from the log by this tag.
     */
    public static final String LOG_TAG = "GameActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The test expects initView's argument to be exactly this layout, found as the first child
        // of android.R.id.content.
        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        // Passing root leads to an initView answer after init, while the two-argument onCreate
        // used in the test yields init alone.
        NorroViaReflecter.getInstance().onCreate(this, response -> Log.i(LOG_TAG, response), root);
    }

    @Override
    protected void onStart() {
        super.onStart();
        NorroViaReflecter.getInstance().onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        NorroViaReflecter.getInstance().onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        NorroViaReflecter.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        NorroViaReflecter.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        NorroViaReflecter.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NorroViaReflecter.getInstance().onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        NorroViaReflecter.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        NorroViaReflecter.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        NorroViaReflecter.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        NorroViaReflecter.getInstance().onAttachedToWindow();
    }

    @Override
    public void onBackPressed() {
        // On a plain Activity, super finishes the activity, so the SDK is told about the back
        // press only after finishing has begun.
        super.onBackPressed();
        NorroViaReflecter.getInstance().onBackPressed();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The SDK sees the key before the view hierarchy does, but nothing comes of its handling
        // here, because the returned value is always super's.
        NorroViaReflecter.getInstance().dispatchKeyEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        NorroViaReflecter.getInstance().onWindowFocusChanged(hasFocus);
    }
}
