// Stand-in: a minified library host (R8 name k4.d_2, seen only in MultiCaseLambda) whose Handler field O runs the callbacks posted to it.
package k4;

public class d_2 {
    public final android.os.Handler O = new android.os.Handler(android.os.Looper.getMainLooper());
}
