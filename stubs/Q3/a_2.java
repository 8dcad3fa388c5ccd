// Stand-in for dagger.internal.DoubleCheck (renamed Q3.a_2): a(provider) = DoubleCheck.provider, which builds once and then returns the same instance.
package Q3;

import javax.inject.Provider;

public final class a_2<T> implements c_2<T> {
    private static final Object UNINITIALIZED = new Object();

    private volatile Provider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    private a_2(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // Unlike Dagger's DoubleCheck, which throws IllegalStateException when a
                    // recursive get returns a different instance, this stub stores the result
                    // without that check.
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }

    public static <T> c_2<T> a(Provider<T> delegate) {
        return delegate instanceof a_2 ? (a_2<T>) delegate : new a_2<>(delegate);
    }
}
