/*
 * Wraps three AuthComposableSingletons bodies in c_2 objects, created once in the static
 * initializer: the phone label, the phone sample and the password label. Each gets its own integer
 * key and false as the third argument, so callers read these fields instead of building new
 * wrappers.
 */
package ru.lorlavel.app.ui.auth;

public abstract class AuthFieldLambdas {
    public static final androidx.compose.runtime.internal.c_2 phoneLabelLambda;
    public static final androidx.compose.runtime.internal.c_2 phoneSampleLambda;
    public static final androidx.compose.runtime.internal.c_2 passwordLabelLambda;

    static {
        AuthComposableSingletons composableSingletons = AuthComposableSingletons.phoneLabelComposable;
        phoneLabelLambda = new androidx.compose.runtime.internal.c_2(-1813132118, composableSingletons, false);
        AuthComposableSingletons composableSingletons2 = AuthComposableSingletons.phoneSampleComposable;
        phoneSampleLambda = new androidx.compose.runtime.internal.c_2(-641923447, composableSingletons2, false);
        AuthComposableSingletons composableSingletons3 = AuthComposableSingletons.passwordLabelComposable;
        passwordLabelLambda = new androidx.compose.runtime.internal.c_2(-1955925855, composableSingletons3, false);
    }

}
