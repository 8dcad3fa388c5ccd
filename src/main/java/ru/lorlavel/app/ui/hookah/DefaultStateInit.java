/*
 * Holds one int chosen at construction and, on each invoke, returns the result of e_2.O called
 * with a starting value picked by that int and d0_2.R. Kinds 0, 2, 10 and 11 start from false.
 * Kind 12 and every kind outside 0 to 13 start from true. Kinds 3, 4 and 8 start from null, and
 * kinds 7 and 9 from an empty string. Kind 1 starts from a new ArrayList, 5 from "fresh_pack", 6
 * from the integer 1 and 13 from the string "1".
 */
package ru.lorlavel.app.ui.hookah;

import java.util.ArrayList;

import functions.ZeroArgAction;

// Creates the initial value of a remembered state; the kind selects which one.
public final class DefaultStateInit implements ZeroArgAction {
    /**
     * Final and set only in the constructor, so one instance always yields the same kind of
     * starting value.
     */
    public final int kind;

    public DefaultStateInit(int i) {
        this.kind = i;
    }

    @Override // functions.ZeroArgAction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return androidx.compose.runtime.e_2.O(Boolean.FALSE, androidx.compose.runtime.d0_2.R);
            case 1:
                // A new ArrayList is built on each invoke, so two calls for kind 1 never pass the
                // same list object to e_2.O.
                return androidx.compose.runtime.e_2.O(new ArrayList(), androidx.compose.runtime.d0_2.R);
            case 2:
                return androidx.compose.runtime.e_2.O(Boolean.FALSE, androidx.compose.runtime.d0_2.R);
            case 3:
                return androidx.compose.runtime.e_2.O(null, androidx.compose.runtime.d0_2.R);
            case 4:
                return androidx.compose.runtime.e_2.O(null, androidx.compose.runtime.d0_2.R);
            case 5:
                return androidx.compose.runtime.e_2.O("fresh_pack", androidx.compose.runtime.d0_2.R);
            case 6:
                // Kind 6 passes an autoboxed Integer 1 while kind 13 passes the String "1", so
                // code reading these values must cast to the matching type.
                return androidx.compose.runtime.e_2.O(1, androidx.compose.runtime.d0_2.R);
            case 7:
                return androidx.compose.runtime.e_2.O("", androidx.compose.runtime.d0_2.R);
            case 8:
                return androidx.compose.runtime.e_2.O(null, androidx.compose.runtime.d0_2.R);
            case 9:
                return androidx.compose.runtime.e_2.O("", androidx.compose.runtime.d0_2.R);
            case 10:
                return androidx.compose.runtime.e_2.O(Boolean.FALSE, androidx.compose.runtime.d0_2.R);
            case 11:
                return androidx.compose.runtime.e_2.O(Boolean.FALSE, androidx.compose.runtime.d0_2.R);
            case 12:
                return androidx.compose.runtime.e_2.O(Boolean.TRUE, androidx.compose.runtime.d0_2.R);
            case 13:
                return androidx.compose.runtime.e_2.O("1", androidx.compose.runtime.d0_2.R);
            default:
                return androidx.compose.runtime.e_2.O(Boolean.TRUE, androidx.compose.runtime.d0_2.R);
        }
    }
}
