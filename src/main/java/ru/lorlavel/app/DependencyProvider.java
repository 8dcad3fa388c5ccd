/*
 * Returns a new M3.h_2 on every get() call, with no caching.
 */
package ru.lorlavel.app;

public final class DependencyProvider implements Q3.c_2 {
    @Override
    public final Object get() {
        return new M3.h_2();
    }
}
