/*
 * Replays either an s5.d call or an m6.c call over an OnboardingFolderNode, depending on which
 * constructor built the object. Both constructors reuse the same fields for different types.
 * subject holds a String or the node, options holds a String or an ArrayList, selectedIds holds a
 * modifier or a Set, and callback holds a ClickCallback or a Function2. invoke casts each field
 * back to its type for the current kind and passes the Composer from its first argument, with the
 * low bit of changed set.
 */
package ru.lorlavel.app.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.s_2;

import com.google.android.gms.internal.mlkit_vision_barcode.m6;
import com.google.android.gms.internal.mlkit_vision_barcode.s5;

import functions.ClickCallback;
import functions.Consumer;
import functions.Function2;
import kotlin.Function;
import kotlin.Unit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Set;

import ru.lorlavel.app.data.model.OnboardingFolderNode;

public final class SwitchingFolderComposable implements Function2 {
    public final int kind;
    public final Object subject;
    public final Consumer consumer;
    /**
     * Typed Serializable because it must hold either a String or an ArrayList.
     */
    public final Serializable options;
    public final Object selectedIds;
    public final int index;
    /**
     * Typed as Function so that it can hold either a ClickCallback for kind 0 or a Function2 for
     * kind 1.
     */
    public final Function callback;
    public final int changed;
    public final int changedExtra;

    /**
     * Sets kind 0. The second string goes into options and the modifier goes into selectedIds,
     * which is why invoke casts those fields to String and s_2.
     */
    public SwitchingFolderComposable(String str, Consumer consumer, String str2, s_2 modifier, int i, ClickCallback onClick, int i2, int i3) {
        this.kind = 0;
        this.subject = str;
        this.consumer = consumer;
        this.options = str2;
        this.selectedIds = modifier;
        this.index = i;
        this.callback = onClick;
        this.changed = i2;
        this.changedExtra = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only kinds 0 and 1 are ever set, so default handles kind 1.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                s5.d((String) this.subject, this.consumer, (String) this.options, (s_2) this.selectedIds, this.index, (ClickCallback) this.callback, composer, androidx.compose.runtime.e_2.b0(this.changed | 1), this.changedExtra);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // Passing a kind 0 object here would fail, because options would hold a String
                // rather than an ArrayList.
                m6.c((OnboardingFolderNode) this.subject, (ArrayList) this.options, (Set) this.selectedIds, (Function2) this.callback, this.consumer, this.index, composer2, androidx.compose.runtime.e_2.b0(this.changed | 1), this.changedExtra);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 1. Each argument goes into the shared field whose cast in the default branch
     * matches its type.
     */
    public SwitchingFolderComposable(OnboardingFolderNode onboardingFolderNode, ArrayList arrayList, Set set, Function2 content, Consumer consumer, int i, int i2, int i3) {
        this.kind = 1;
        this.subject = onboardingFolderNode;
        this.options = arrayList;
        this.selectedIds = set;
        this.callback = content;
        this.consumer = consumer;
        this.index = i;
        this.changed = i2;
        this.changedExtra = i3;
    }
}
