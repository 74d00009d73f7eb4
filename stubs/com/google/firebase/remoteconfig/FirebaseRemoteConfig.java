// Stand-in for Firebase Remote Config (not served here): the config server can't be had, so
// fetchAndActivate() reads the key/value document from the source named by the Java system
// property "kidsvideos.remoteConfigUrl" (a file path, or a URL such as http://localhost:PORT/config.json).
// The document is one JSON object; a string value is the parameter's value as is, any other value
// (number, boolean, object, array) stands for its JSON text. The fetch runs on a background thread;
// on success the values are activated and the Task gives true when they differ from the active ones.
// With the property absent or the read failing, the Task fails and the active values stay.
// A missing key reads as "" or 0.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    private static final String SOURCE_PROPERTY = "kidsvideos.remoteConfigUrl";

    private static FirebaseRemoteConfig instance;

    private final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "remote-config-fetch");
        thread.setDaemon(true);
        return thread;
    });
    private volatile Map<String, String> active = Collections.emptyMap();
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private volatile long lastFetchTime;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(executor, () -> {
            if (lastFetchTime != 0 && System.currentTimeMillis() - lastFetchTime
                    < settings.minimumFetchIntervalInSeconds * 1000) {
                return false;
            }
            Map<String, String> fetched = fetch();
            lastFetchTime = System.currentTimeMillis();
            boolean changed = !fetched.equals(active);
            active = fetched;
            return changed;
        });
    }

    private static Map<String, String> fetch() throws IOException, org.json.JSONException {
        String source = System.getProperty(SOURCE_PROPERTY);
        if (source == null || source.isEmpty()) {
            throw new IOException("No remote config source: set the system property " + SOURCE_PROPERTY);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = source.contains("://") ? new URL(source).openStream() : new FileInputStream(source)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        }
        JSONObject document = new JSONObject(out.toString("UTF-8"));
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> keys = document.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, document.get(key).toString());
        }
        return values;
    }

    public String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
