// OkHttp's OkHttpClient.Builder under its minified field names: j = cookieJar, w = readTimeout (ms), f = retryOnConnectionFailure.
package okhttp3;

import java.util.concurrent.TimeUnit;

public class x_2 {
    public CookieJar j = CookieJar.NO_COOKIES;
    public int w = 10_000;
    public boolean f = true;

    OkHttpClient.Builder toBuilder() {
        return new OkHttpClient.Builder()
                .cookieJar(j)
                .readTimeout(w, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(f);
    }
}
