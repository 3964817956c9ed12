/*
 * Stand-in for the SDK class cn.norrovia.base.NorroViaManager, which ships apart from this library
 * and which NorroViaReflecter finds by name at run time. It is not the SDK: every call only
 * answers on the listener given to init with {"method": <name>, "args": [<each argument as a
 * string>]}, init's argument being its Activity's class name.
 */
package cn.norrovia.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cn.norrovia.reflecter.NorroViaListener;

public class NorroViaManager {
    private static NorroViaListener listener;

    public static void init(Activity activity, NorroViaListener norroViaListener) {
        listener = norroViaListener;
        answer("init", activity.getClass().getName());
    }

    public static void initView(Object[] args) {
        answer("initView", args);
    }

    public static void JsonAPI(String json) {
        answer("JsonAPI", json);
    }

    public static void setDebug(Boolean debug) {
        answer("setDebug", debug);
    }

    public static void onStart() {
        answer("onStart");
    }

    public static void onRestart() {
        answer("onRestart");
    }

    public static void onResume() {
        answer("onResume");
    }

    public static void onPause() {
        answer("onPause");
    }

    public static void onStop() {
        answer("onStop");
    }

    public static void onDestroy() {
        answer("onDestroy");
    }

    public static void onNewIntent(Intent intent) {
        answer("onNewIntent", intent);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        answer("onActivityResult", requestCode, resultCode, data);
    }

    public static void onConfigurationChanged(Configuration newConfig) {
        answer("onConfigurationChanged", newConfig);
    }

    public static void onAttachedToWindow() {
        answer("onAttachedToWindow");
    }

    public static void onBackPressed() {
        answer("onBackPressed");
    }

    public static void dispatchKeyEvent(KeyEvent event) {
        answer("dispatchKeyEvent", event);
    }

    public static void onWindowFocusChanged(Boolean hasFocus) {
        answer("onWindowFocusChanged", hasFocus);
    }

    private static void answer(String method, Object... args) {
        JSONArray jsonArgs = new JSONArray();
        for (Object arg : args) {
            jsonArgs.put(String.valueOf(arg));
        }
        try {
            listener.onResponse(new JSONObject().put("method", method).put("args", jsonArgs).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
