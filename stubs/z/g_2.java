// Stand-in: a minified library Runnable (R8 name z.g_2, seen only in MultiCaseLambda) posted to k4.d_2's Handler.
package z;

public abstract class g_2 implements Runnable {
}
