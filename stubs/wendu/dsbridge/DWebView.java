// Stand-in for DSBridge-Android's DWebView (X5 flavour, on the served tbssdk WebView): a JavaScript bridge.
// The page calls window._dsbridge.call("namespace.method", argsJson) with argsJson = {"data": arg} and, for an
// asynchronous call, "_dscbstub": the name of a page function. The call goes to the @JavascriptInterface method of
// the object added under that namespace: method(Object) returns {"code":0,"data":result} at once; a method
// (Object, CompletionHandler) answers later through window.<_dscbstub>({"code":0,"data":value}).
// code -1: no such namespace or method. callHandler runs window._handleMessageFromNative({method, callbackId, data})
// in the page, which answers through call("_dsb.returnValue", {"data":{"id": callbackId, "data": value}}).
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends each page call through the one injected Bridge object to an annotated method, which
 * reflection finds on the object registered under the call's namespace. callHandler keeps its
 * handler by call id in pending until the page answers through "_dsb.returnValue".
 */
public class DWebView extends WebView {
    /** The name under which the page finds the bridge object. */
    public static final String BRIDGE_NAME = "_dsbridge";
    private final Map<String, Object> objects = new HashMap<>();
    private final Map<Integer, OnReturnValue> pending = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private int lastCallId;

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
        // Only returnValue is registered under "_dsb" here. In the library, that namespace also
        // answers the page's own set-up calls, such as dsinit and hasNativeMethod, and this stub
        // does not.
        addJavascriptObject(new ReturnValues(), "_dsb");
    }

    public void addJavascriptObject(Object object, String namespace) {
        objects.put(namespace == null ? "" : namespace, object);
    }

    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        int id;
        synchronized (pending) {
            id = ++lastCallId;
            if (handler != null) pending.put(id, handler);
        }
        JSONObject message = new JSONObject();
        try {
            message.put("method", method).put("callbackId", id)
                    .put("data", new JSONArray(args == null ? Collections.emptyList() : Arrays.asList(args)));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        // The message goes to the page at once. The library holds calls made before the page's
        // bridge reports ready and sends them afterwards, and this stub does not.
        runJavascript("window._handleMessageFromNative(" + message + ")");
    }

    private void runJavascript(final String script) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) run.run();
        else main.post(run);
    }

    private static Method find(Object target, String name, Class<?>... params) {
        try {
            Method m = target.getClass().getMethod(name, params);
            if (!m.isAnnotationPresent(JavascriptInterface.class)) return null;
            m.setAccessible(true);
            return m;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** The object the page calls (window._dsbridge). */
    public class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argsJson) {
            int dot = methodName.lastIndexOf('.');
            Object target = objects.get(dot < 0 ? "" : methodName.substring(0, dot));
            String name = methodName.substring(dot + 1);
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", -1);
                JSONObject args = new JSONObject(argsJson == null || argsJson.isEmpty() ? "{}" : argsJson);
                Object data = args.opt("data");
                Method async = target == null ? null : find(target, name, Object.class, CompletionHandler.class);
                Method sync = target == null || async != null ? null : find(target, name, Object.class);
                if (async != null) {
                    async.invoke(target, data, new Completion(args.has("_dscbstub") ? args.getString("_dscbstub") : null));
                    ret.put("code", 0);
                } else if (sync != null) {
                    Object result = sync.invoke(target, data);
                    ret.put("code", 0).put("data", result);
                }
            } catch (Exception e) {
                Log.e("DWebView", "call " + methodName + " failed", e);
            }
            return ret.toString();
        }
    }

    private class Completion implements CompletionHandler<Object> {
        private final String callback;

        Completion(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object value) {
            if (callback == null) return;
            JSONObject result = new JSONObject();
            try {
                result.put("code", 0).put("data", value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            runJavascript("window." + callback + "(" + result + ");delete window." + callback);
        }
    }

    /** Namespace "_dsb": the page's answers to callHandler. */
    private class ReturnValues {
        @JavascriptInterface
        @SuppressWarnings("unchecked")
        public void returnValue(Object msg) throws JSONException {
            JSONObject answer = (JSONObject) msg;
            final OnReturnValue handler;
            synchronized (pending) {
                handler = pending.remove(answer.getInt("id"));
            }
            final Object value = answer.opt("data");
            if (handler != null) main.post(new Runnable() {
                @Override
                public void run() {
                    handler.onValue(value);
                }
            });
        }
    }
}
