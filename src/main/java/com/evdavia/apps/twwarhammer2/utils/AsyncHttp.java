package com.evdavia.apps.twwarhammer2.utils;

import com.evdavia.apps.lib.utils.MyLog;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Access to the data server through one static client. The base URL is the system property
 * "twwarhammer2.server" (default http://localhost:8080), read on every call.
 */
public class AsyncHttp {

    private static AsyncHttpClient client = new AsyncHttpClient();

    private static String dameUrlBase() {
        return System.getProperty("twwarhammer2.server", "http://localhost:8080");
    }

    public static void get(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        client.get(dameUrlBase() + url, params, responseHandler);
    }

    /**
     * True when the data server answers an HTTP request. The request runs on its own thread
     * (no network on the main thread) and this waits for it.
     */
    public static boolean isOnline() {
        final boolean[] online = {false};
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(dameUrlBase()).openConnection();
                    c.setConnectTimeout(1500);
                    c.setReadTimeout(1500);
                    c.getResponseCode();
                    c.disconnect();
                    online[0] = true;
                } catch (IOException e) {
                    MyLog.d("Servidor no disponible: " + e);
                }
            }
        });
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return online[0];
    }
}
