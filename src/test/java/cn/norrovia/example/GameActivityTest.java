package cn.norrovia.example;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import cn.norrovia.reflecter.NorroViaReflecter;

/**
 * The example game joined to the SDK's stand-in through NorroViaReflecter. Each answer of the
 * stand-in is shown on the standard output as it comes.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    @Before
    public void startAsANewGame() throws Exception {
        ShadowLog.stream = System.out;
        // The bridge resolves the SDK once for the whole run: forget it, so that each test starts
        // the SDK as a newly started game does, whatever ran before it.
        Field methodMap = NorroViaReflecter.class.getDeclaredField("methodMap");
        // get(null) reads methodMap without an instance, so the field must be static, and
        // setAccessible lets the read through whatever its access modifier is.
        methodMap.setAccessible(true);
        ((Map<?, ?>) methodMap.get(null)).clear();
    }

    /** The SDK's answers that the game logged, each as its method's name followed by its arguments. */
    private static List<List<String>> answers() throws JSONException {
        List<List<String>> answers = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(GameActivity.LOG_TAG)) {
            JSONObject answer = new JSONObject(item.msg);
            JSONArray args = answer.getJSONArray("args");
            // For example {"method":"onActivityResult","args":["7","-1","Intent..."]} becomes
            // [onActivityResult, 7, -1, Intent...], with the method name always first.
            List<String> call = new ArrayList<>(asList(answer.getString("method")));
            for (int i = 0; i < args.length(); i++) {
                call.add(args.getString(i));
            }
            answers.add(call);
        }
        return answers;
    }

    @Test
    public void startsTheSdkOnceWithTheGameAndItsRootView() throws JSONException {
        // Only create() runs, so the log holds just what onCreate caused: init with the activity's
        // class name, then initView.
        GameActivity game = Robolectric.buildActivity(GameActivity.class).create().get();
        // The FrameLayout set as content view is the first child of android.R.id.content, and its
        // toString is initView's single expected argument.
        ViewGroup content = game.findViewById(android.R.id.content);
        assertEquals(asList(asList("init", GameActivity.class.getName()),
                asList("initView", String.valueOf(content.getChildAt(0)))), answers());

        ShadowLog.clear();
        // This second activity's onCreate must add no init or initView answer, because the SDK
        // already started earlier in this test; only the forwarded onStart, onResume and
        // onAttachedToWindow from setup() may appear.
        Robolectric.buildActivity(GameActivity.class).setup();
        assertEquals(asList(asList("onStart"), asList("onResume"), asList("onAttachedToWindow")), answers());
    }

    @Test
    public void forwardsEachCallbackInTheOrderItHappened() throws JSONException {
        // The game handles configuration changes itself instead of being recreated.
        Application application = RuntimeEnvironment.getApplication();
        ActivityInfo info = new ActivityInfo();
        info.name = GameActivity.class.getName();
        info.packageName = application.getPackageName();
        // With all bits set, every kind of change is declared as handled, so configurationChange
        // calls onConfigurationChanged instead of recreating the activity and restarting the SDK.
        info.configChanges = 0xffffffff;
        shadowOf(application.getPackageManager()).addOrUpdateActivity(info);
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        GameActivity game = controller.get();
        ShadowLog.clear();

        Intent newIntent = new Intent("newIntent");
        controller.newIntent(newIntent);
        Intent request = new Intent("request");
        Intent data = new Intent("data");
        game.startActivityForResult(request, 7);
        // Robolectric delivers the result to onActivityResult with the request code 7 given above,
        // RESULT_OK (-1) and data.
        shadowOf(game).receiveResult(request, Activity.RESULT_OK, data);
        Configuration landscape = new Configuration(game.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        // The expected text comes from the resources after the change, so the forwarded
        // Configuration must print the same as the one the activity ends up with.
        String configuration = game.getResources().getConfiguration().toString();
        controller.windowFocusChanged(false);
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        game.dispatchKeyEvent(key);
        game.onBackPressed();
        // restart() runs onRestart and then onStart, which is why onStart appears between
        // onRestart and onResume in the expected list although start() is never called.
        controller.pause().stop().restart().resume().pause().stop().destroy();

        assertEquals(asList(asList("onNewIntent", newIntent.toString()),
                asList("onActivityResult", "7", String.valueOf(Activity.RESULT_OK), data.toString()),
                asList("onConfigurationChanged", configuration),
                asList("onWindowFocusChanged", "false"),
                asList("dispatchKeyEvent", key.toString()),
                asList("onBackPressed"),
                asList("onPause"), asList("onStop"), asList("onRestart"), asList("onStart"), asList("onResume"),
                asList("onPause"), asList("onStop"), asList("onDestroy")), answers());
    }

    @Test
    public void passesJsonRequestsAndTheDebugFlagToTheSdk() throws JSONException {
        Robolectric.buildActivity(GameActivity.class).setup();
        ShadowLog.clear();

        // setup() above started the SDK; each request string reaches JsonAPI unchanged, and
        // setDebug(true) arrives as the text "true".
        NorroViaReflecter.getInstance().request("{\"action\":\"login\"}");
        NorroViaReflecter.getInstance().request("{\"action\":\"pay\",\"amount\":6}");
        NorroViaReflecter.getInstance().setDebug(true);

        assertEquals(asList(asList("JsonAPI", "{\"action\":\"login\"}"),
                asList("JsonAPI", "{\"action\":\"pay\",\"amount\":6}"),
                asList("setDebug", "true")), answers());
    }

    @Test
    public void callsBeforeTheSdkStartsOnlyLogAnError() throws JSONException {
        // No activity was created in this test and methodMap was cleared, so the SDK is
        // unresolved: the call produces no answer and exactly one error under the
        // NorroViaReflecter tag.
        NorroViaReflecter.getInstance().onPause();

        assertEquals(asList(), answers());
        ShadowLog.LogItem error = ShadowLog.getLogsForTag("NorroViaReflecter").get(0);
        assertEquals(Log.ERROR, error.type);
        assertEquals("can't find method by name: onPause", error.msg);
    }

    @Test
    public void onCreateWithoutViewsStartsTheSdkWithoutInitView() throws JSONException {
        List<String> heard = new ArrayList<>();
        // get() returns the activity without running its lifecycle, and heard::add collects
        // answers directly instead of through the log; a size of 1 means no initView followed
        // init.
        NorroViaReflecter.getInstance().onCreate(Robolectric.buildActivity(GameActivity.class).get(), heard::add);

        assertEquals(1, heard.size());
        assertEquals("init", new JSONObject(heard.get(0)).getString("method"));
    }
}
