/*
 * Builds ordinal-to-case tables once, at class load, so that switches elsewhere can branch on
 * small case numbers. A slot left at 0 matches no case.
 */
package ru.lorlavel.app.ui.navigation;

import androidx.lifecycle.Lifecycle;

import ru.lorlavel.app.ui.management.Mode;

// Switch tables that map enum ordinals to case labels.
public abstract class LifecycleStateMap {
    /**
     * Indexed by Lifecycle.Event ordinal: ON_START gives 1, ON_STOP gives 2, and every other event
     * gives 0.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] eventMap = new int[Lifecycle.Event.values().length];
        // Each store sits in its own NoSuchFieldError guard, so a missing enum constant leaves its
        // slot at 0 instead of failing class initialization.
        try {
            eventMap[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            eventMap[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = eventMap;
        // Sized by the Mode count, but filled by fixed index: slots 2, 1 and 0 get 1, 2 and 3.
        int[] sectionMap = new int[Mode.values().length];
        try {
            sectionMap[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            Mode staff = Mode.STAFF;
            sectionMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            Mode staff = Mode.STAFF;
            sectionMap[0] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
