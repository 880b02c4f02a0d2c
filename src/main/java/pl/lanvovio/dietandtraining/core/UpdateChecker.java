/*
 * Asks a version endpoint under the front URL whether a newer app version is published.
 * fetchLatestVersion must run first: it stores the server's answer as the baseline and records the
 * time of the check. Once that baseline exists and more than 10 seconds have passed,
 * checkForUpdate fetches the version again and runs the callback when the new answer compares
 * higher. Both requests are asynchronous OkHttp calls, so the field writes and the callback happen
 * on OkHttp's background thread.
 */
package pl.lanvovio.dietandtraining.core;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;

import pl.lanvovio.dietandtraining.BaseApplication;
import pl.lanvovio.dietandtraining.auth.AuthApi;

public class UpdateChecker {
    private long lastCheckTime = 0;
    private String latestVersion;
    String versionUrl = BaseApplication.Companion.getAppComponent().hostManager().getFrontUrl() + "/version";

    /**
     * Compares dotted versions segment by segment as integers and returns -1, 0 or 1. For "1.2.10"
     * against "1.2.9", the first two segments match, then 10 > 9 gives 1. For "1.2" against
     * "1.2.0", all shared segments match, so the shorter one ranks lower and the result is -1. A
     * differing segment that is not numeric throws NumberFormatException.
     */
    private int compareVersions(String v1, String v2) {
        String[] s1 = v1.trim().split("\\.");
        String[] s2 = v2.trim().split("\\.");
        int i = 0;
        while (i < s1.length && i < s2.length && s1[i].equals(s2[i])) {
            i++;
        }
        // We have a difference?
        return i < s1.length && i < s2.length
                ? Integer.signum(Integer.valueOf(s1[i]).compareTo(Integer.valueOf(s2[i])))
                :  // nothing to compare
                Integer.signum(s1.length - s2.length);
    }

    public void fetchLatestVersion() {
        // Seconds since the epoch, set before the request, so the 10-second wait in checkForUpdate
        // counts from the start of the fetch.
        lastCheckTime = System.currentTimeMillis() / 1000;

        Request request = new Request.Builder()
                .url(versionUrl)
                .addHeader("User-Agent", AuthApi.Companion.getMobileUserAgent())
                .build();

        OkHttpClient client = new OkHttpClient();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected code " + response);
                }
                String bodyResponse = response.body().string();

                // An empty body keeps any earlier baseline. If no non-empty answer ever arrives,
                // latestVersion stays null and checkForUpdate sends nothing.
                if (!bodyResponse.isEmpty()) {
                    latestVersion = bodyResponse;
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }
        });
    }

    public void checkForUpdate(Runnable updateAvailable) {
        long now = System.currentTimeMillis() / 1000;
        long delta = 10;

        // Only fetchLatestVersion sets lastCheckTime, so once 10 seconds have passed each call
        // makes a request.
        if (latestVersion != null && (now - lastCheckTime) > delta) {
            Request request = new Request.Builder()
                    .url(versionUrl)
                    .addHeader("User-Agent", AuthApi.Companion.getMobileUserAgent())
                    .build();

            OkHttpClient client = new OkHttpClient();

            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response);
                    }
                    String bodyResponse = response.body().string();

                    try {
                        // Runs updateAvailable only when the fresh answer is strictly higher than
                        // the baseline. The baseline is not replaced, so the callback fires on
                        // each later check until fetchLatestVersion runs again.
                        if (!bodyResponse.isEmpty() && compareVersions(latestVersion, bodyResponse) < 0) {
                            updateAvailable.run();
                        }
                    } catch (NumberFormatException e) {
                        // skip check updates
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                }
            });
        }
    }
}
