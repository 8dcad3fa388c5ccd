// Stand-in: a minified library object (R8 name o4.d_2, seen only in MultiCaseLambda) whose e(listener) sets its listener; e(null) clears it.
package o4;

public class d_2 {
    public Object listener;

    public void e(Object listener) {
        this.listener = listener;
    }
}
