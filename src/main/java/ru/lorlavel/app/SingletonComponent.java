/*
 * Holds the shared AppComponent and one provider, made once at construction by passing a new
 * DependencyProvider to Q3.a_2.a.
 */
package ru.lorlavel.app;

public final class SingletonComponent implements N3.a_2, N3.e_2, P3.a_2 {

    public final SingletonComponent selfReference = this;
    public final AppComponent appComponent;
    public final Q3.c_2 dependencyProvider;

    public SingletonComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.dependencyProvider = Q3.a_2.a(new DependencyProvider());
    }
}
