package com.dalvenor.duoduoring.net;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ring server's Api with Retrofit, Gson and OkHttp. The server address is the
 * "ring.host" system property (no trailing slash), by default https://ring.example.
 */
public class ApiUtil {
    private static ApiUtil instance;

    private final OkHttpClient client = new OkHttpClient();
    private Api api;
    private String apiHost;

    public static synchronized ApiUtil getInstance() {
        if (instance == null) {
            instance = new ApiUtil();
        }
        return instance;
    }

    public static String getHost() {
        return System.getProperty("ring.host", "https://ring.example");
    }

    /**
     * The Api is built again only when the host setting has changed since the last call.
     */
    public synchronized Api getApi() {
        String host = getHost();
        if (api == null || !host.equals(apiHost)) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            api = new Retrofit.Builder()
                    .baseUrl(host + "/")
                    .client(client)
                    // Callbacks run on the main thread, as Retrofit does by default on a device.
                    .callbackExecutor(mainHandler::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(Api.class);
            apiHost = host;
        }
        return api;
    }
}
