// Stand-in for dagger.internal.Provider (renamed Q3.c_2): a javax.inject.Provider.
package Q3;

public interface c_2<T> extends javax.inject.Provider<T> {
}
