/*
 * Gives the Unix-seconds timestamp and the form post that the role, login, order, ad order and ad
 * notify requests go through. Each caller passes a parser that turns the reply's data object into
 * its own result type, and the answer comes back through CSMasterCallBack on the main thread.
 */
package com.yd.master.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yd.master.callback.CSMasterCallBack;
import com.yd.master.entity.CSMasterErrorInfo;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.Function;

public class CSMasterUtil {

    /**
     * Whole seconds since the epoch as a decimal string, with the milliseconds cut off. For
     * example, 12345678 ms gives "12345".
     */
    public static String getCurrentTimeStamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * Posts params, less those that are null, as a form to path under the config's master_url on a
     * background thread. A reply {"code":0,"data":{...}} goes through parser to callBack.onSuccess;
     * another code, or a network error as -1, goes to callBack.onFailed. Both answer on the main
     * thread.
     */
    public static <T> void post(Context context, String path, Map<String, ?> params, Function<JSONObject, T> parser, CSMasterCallBack<T> callBack) {
        // master_url is read afresh on each call and joined to path by plain concatenation, so it
        // must end where path can follow. If the config lacks master_url, the URL begins with
        // "null", opening it throws, and the caller gets onFailed with -1.
        String url = ConfigUtil.load(context).getProperty("master_url") + path;
        // The handler is bound to the main looper, so both success and failure reach the callback
        // on the main thread, whichever thread called post.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            CSMasterErrorInfo error;
            try {
                StringBuilder body = new StringBuilder();
                // Null values are skipped, and only later pairs get a leading &. For example, a=1,
                // b=null and c="x y" give a=1&c=x+y, in the map's iteration order.
                for (Map.Entry<String, ?> entry : params.entrySet()) {
                    if (entry.getValue() == null) {
                        continue;
                    }
                    body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                JSONObject reply;
                // getInputStream throws for an HTTP error status, so such a reply goes to the
                // catch as code -1 and is never parsed.
                try (InputStream in = connection.getInputStream()) {
                    reply = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
                // A missing code counts as -1, so only an explicit 0 is success. For example,
                // {"code":3,"msg":"x"} gives onFailed with code 3 and msg x.
                if (reply.optInt("code", -1) == 0) {
                    // optJSONObject gives null when data is absent. A parser that reads from it
                    // then throws inside the try, so the caller gets -1, while a parser such as
                    // data -> true still succeeds.
                    T result = parser.apply(reply.optJSONObject("data"));
                    handler.post(() -> callBack.onSuccess(result));
                    // The return skips the failure path below, so the callback is answered exactly
                    // once.
                    return;
                }
                error = new CSMasterErrorInfo(reply.optInt("code", -1), reply.optString("msg"));
            } catch (Exception e) {
                // Any exception, whether from the URL, the connection, a non-JSON reply or the
                // parser, becomes code -1 with the exception's text.
                error = new CSMasterErrorInfo(-1, String.valueOf(e));
            }
            LogUtil.e(path + " failed: " + error);
            // error is assigned on two paths, so it is copied into a final local that the lambda
            // can capture.
            CSMasterErrorInfo failure = error;
            handler.post(() -> callBack.onFailed(failure));
        }).start();
    }
}
