/*
 * Wraps the AuthComposables check-again content once, as one shared static lambda.
 */
package ru.lorlavel.app.ui.auth;

import androidx.compose.runtime.internal.c_2;

public abstract class AuthComposables2 {
    public static final c_2 content = new c_2(1133558507, AuthComposables.INSTANCE.getCheckAgainContent(), false);
}
