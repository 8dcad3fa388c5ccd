// OkHttp's OkHttpClient under its minified name, built from the minified builder x_2 or with the defaults.
package okhttp3;

public class y_2 extends OkHttpClient {
    public y_2() {
        super();
    }

    public y_2(x_2 builder) {
        super(builder.toBuilder());
    }
}
