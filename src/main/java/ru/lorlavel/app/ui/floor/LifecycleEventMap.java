/*
 * The array is filled once when the class loads, and every ordinal other than the two mapped
 * events keeps the default 0.
 */
package ru.lorlavel.app.ui.floor;

import androidx.lifecycle.Lifecycle;

/** Maps lifecycle event ordinals to switch branches (1 = start, 2 = stop). */
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            // A NoSuchFieldError is swallowed, so a constant absent at runtime leaves its slot at
            // 0 instead of failing class loading.
            mapping[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
