/*
 * Passes Activity lifecycle events and JSON request strings to public static methods of an SDK
 * class that is loaded by name. init resolves every method once into a shared static map. If the
 * class or any single method is missing, the map is cleared and each later forwarding call only
 * logs an error. Forwarding calls therefore do nothing until onCreate succeeds, and a second
 * onCreate does not call the SDK's init again. invokeMethod is a separate helper that calls a
 * declared method of any named class.
 */
package cn.norrovia.reflecter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.KeyEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Forwards Activity lifecycle calls and JSON requests to static methods of NorroViaManager. The
 * methods are looked up by name at runtime, so this class compiles without that class on the
 * classpath.
 */
public class NorroViaReflecter {
	/**
	 * Created on the first getInstance call and returned on every later call. The instance holds
	 * no state of its own, because the method map is static.
	 */
	private static NorroViaReflecter _self;

	/**
	 * Maps each method-name constant to its resolved Method. Empty means not yet resolved or
	 * resolution failed; non-empty means every lookup in init succeeded.
	 */
	private static HashMap<String, Method> methodMap = new HashMap<String, Method>();

	private static final String METHOD_JSONAPI = "JsonAPI";
	private static final String METHOD_INIT = "init";
	private static final String METHOD_DESTROY = "onDestroy";
	private static final String METHOD_START = "onStart";
	private static final String METHOD_RESTART = "onRestart";
	private static final String METHOD_PAUSE = "onPause";
	private static final String METHOD_STOP = "onStop";
	private static final String METHOD_RESUME = "onResume";
	private static final String METHOD_ACTIVITYRESULT = "onActivityResult";
	private static final String METHOD_DEBUG = "setDebug";
	private static final String METHOD_INITVIEW = "initView";
	private static final String METHOD_ONNEWINTENT = "onNewIntent";
	private static final String METHOD_CONFIGURATIONCHANGED = "onConfigurationChanged";
	private static final String METHOD_ONATTACHEDTOWINDOW = "onAttachedToWindow";
	private static final String METHOD_ONBACKPRESSED = "onBackPressed";
	private static final String METHOD_DISPATCHKEYEVENT = "dispatchKeyEvent";
	private static final String METHOD_ONWINDOWFOCUSCHANGED = "onWindowFocusChanged";
	private static final String SDK_CLASS_NAME = "cn.norrovia.base.NorroViaManager";

	/**
	 * This is a compile-time true, so every logDebug and logError call reaches Log, including the
	 * full JSON of each request.
	 */
	private static final boolean DEBUG = true;

	public static NorroViaReflecter getInstance() {
		if (_self == null) {
			_self = new NorroViaReflecter();
		}
		return _self;
	}

	private static final String LOG_TAG = "NorroViaReflecter";

	/**
	 * Calls the SDK's init only when this call filled the method map. If init returns false,
	 * because an earlier call already filled the map or because resolution failed, nothing is
	 * forwarded.
	 */
	public void onCreate(Activity act, NorroViaListener listener) {
		boolean ok = init();
		if (ok) {
			invoke(METHOD_INIT, act, listener);
			logDebug("SdkReflecter init ok");
		}
	}

	public void onCreate(Activity act, NorroViaListener listener, Object... args) {
		boolean ok = init();
		if (ok) {
			invoke(METHOD_INIT, act, listener);
			// args is wrapped in a one-element array so that Method.invoke passes it as initView's
			// single Object[] parameter. Passed bare, its elements would be spread into separate
			// arguments that do not match that parameter.
			invoke(METHOD_INITVIEW, new Object[] { args });
			logDebug("SdkReflecter init ok");
		}
	}

	public void setDebug(boolean isDebug) {
		// isDebug is boxed to Boolean, which matches the Boolean parameter type that init looked
		// up.
		invoke(METHOD_DEBUG, isDebug);
	}

	public void onPause() {
		invoke(METHOD_PAUSE);
	}

	public void onStop() {
		invoke(METHOD_STOP);
	}

	public void onResume() {
		invoke(METHOD_RESUME);
	}

	public void onStart() {
		invoke(METHOD_START);
	}

	public void onRestart() {
		invoke(METHOD_RESTART);
	}

	public void onDestroy() {
		invoke(METHOD_DESTROY);
	}

	public void onNewIntent(Intent intent) {
		invoke(METHOD_ONNEWINTENT, intent);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Varargs boxes the ints, and Method.invoke unboxes them again for the int parameters
		// resolved in init.
		invoke(METHOD_ACTIVITYRESULT, requestCode, resultCode, data);

	}

	public void onConfigurationChanged(Configuration newConfig) {
		invoke(METHOD_CONFIGURATIONCHANGED, newConfig);
	}

	public void onAttachedToWindow() {
		invoke(METHOD_ONATTACHEDTOWINDOW);
	}

	public void onBackPressed() {
		invoke(METHOD_ONBACKPRESSED);
	}

	public void dispatchKeyEvent(KeyEvent event) {
		invoke(METHOD_DISPATCHKEYEVENT, event);
	}

	public void onWindowFocusChanged(boolean hasFocus) {
		invoke(METHOD_ONWINDOWFOCUSCHANGED, hasFocus);
	}

	public void request(String jsonstr) {
		if (DEBUG)
			logDebug("request:" + jsonstr);
		invoke(METHOD_JSONAPI, jsonstr);
	}

	protected static void logError(String error) {
		if (DEBUG) {
			Log.e(LOG_TAG, error);
		}
	}

	protected static void logDebug(String log) {
		if (DEBUG) {
			Log.d(LOG_TAG, log);
		}
	}

	/**
	 * Calls the resolved static method with a null receiver. Reflection errors, and any exception
	 * the SDK method throws (wrapped in InvocationTargetException), are printed and swallowed, so
	 * callers never learn whether the call ran. An unresolved name is only logged.
	 */
	private static void invoke(String funcName, Object... args) {
		Method method = methodMap.get(funcName);
		if (method != null)
			try {
				method.invoke(null, args);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		else {
			logError("can't find method by name: " + funcName);
		}
	}

	/**
	 * Returns true only on the call that fills the map. getMethod finds public methods only and
	 * needs exact parameter types. The first missing method throws, the catch clears any entries
	 * already added, and false is returned, so the map is either complete or empty.
	 */
	private boolean init() {
		try {
			if (methodMap.size() > 0) {
				return false;
			}
			Class<?> norroViaManager = Class.forName(SDK_CLASS_NAME);
			methodMap
					.put(METHOD_INIT,
							norroViaManager.getMethod(METHOD_INIT, new Class[] {
									Activity.class, NorroViaListener.class }));
			methodMap.put(METHOD_DESTROY,
					norroViaManager.getMethod(METHOD_DESTROY));
			methodMap.put(METHOD_START, norroViaManager.getMethod(METHOD_START));
			methodMap
					.put(METHOD_RESTART, norroViaManager.getMethod(METHOD_RESTART));
			methodMap.put(METHOD_PAUSE, norroViaManager.getMethod(METHOD_PAUSE));
			methodMap.put(METHOD_STOP, norroViaManager.getMethod(METHOD_STOP));
			methodMap.put(METHOD_RESUME, norroViaManager.getMethod(METHOD_RESUME));
			methodMap
					.put(METHOD_ACTIVITYRESULT,
							norroViaManager.getMethod(METHOD_ACTIVITYRESULT, new Class[] {
									int.class, int.class, Intent.class }));
			methodMap
					.put(METHOD_ONNEWINTENT,
							norroViaManager.getMethod(METHOD_ONNEWINTENT, new Class[] { Intent.class }));
			methodMap
					.put(METHOD_CONFIGURATIONCHANGED,
							norroViaManager.getMethod(METHOD_CONFIGURATIONCHANGED,
									new Class[] { Configuration.class }));
			methodMap.put(METHOD_ONATTACHEDTOWINDOW,
					norroViaManager.getMethod(METHOD_ONATTACHEDTOWINDOW));
			methodMap.put(METHOD_ONBACKPRESSED,
					norroViaManager.getMethod(METHOD_ONBACKPRESSED));
			methodMap
					.put(METHOD_JSONAPI,
							norroViaManager.getMethod(METHOD_JSONAPI, new Class[] { String.class }));
			methodMap
					.put(METHOD_INITVIEW,
							norroViaManager.getMethod(METHOD_INITVIEW, new Class[] { Object[].class }));
			methodMap.put(METHOD_DISPATCHKEYEVENT,
					norroViaManager.getMethod(METHOD_DISPATCHKEYEVENT, new Class[] { KeyEvent.class }));
			// NorroViaManager must declare a Boolean parameter here, not boolean. getMethod matches
			// types exactly, and a mismatch clears every lookup.
			methodMap.put(METHOD_ONWINDOWFOCUSCHANGED,
					norroViaManager.getMethod(METHOD_ONWINDOWFOCUSCHANGED, new Class[] { Boolean.class }));
			// setDebug is also looked up with Boolean, under the same exact-type rule.
			methodMap
					.put(METHOD_DEBUG, norroViaManager.getMethod(METHOD_DEBUG, new Class[] { Boolean.class }));
			return true;
		} catch (Exception e) {
			methodMap.clear();
			logError("Reflect err:" + e.toString());
			return false;
		}
	}

	/**
	 * getDeclaredMethod finds only methods declared on className itself, of any visibility, and
	 * setAccessible opens private ones. Pass a null thiz for static methods. Any failure returns
	 * null, which callers cannot tell apart from a null or void result.
	 */
	public static Object invokeMethod(String className, String methodName,
			Object thiz, Class<?>[] parameterTypes, Object[] values) {
		try {
			Class<?> cls = Class.forName(className);
			Method method = cls.getDeclaredMethod(methodName, parameterTypes);
			// This is needed for non-public methods. Without it, invoke throws
			// IllegalAccessException, which is caught and becomes a null result.
			method.setAccessible(true);
			return method.invoke(thiz, values);
		} catch (SecurityException e) {
			e.printStackTrace();
			return null;
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			return null;
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			return null;
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			return null;
		} catch (InvocationTargetException e) {
			// getCause is the exception the target method itself threw, so its trace is printed
			// instead of the reflection wrapper's.
			e.getCause().printStackTrace();
			return null;
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}
}
