/*
 * Orders model objects for sorting. Its kind decides which field it compares: tiers by getFrom,
 * and places and positions by getName. The two extracted values go to A_2.b, whose result is
 * returned unchanged.
 */
package ru.lorlavel.app.ui.management;

import java.util.Comparator;

import ru.lorlavel.app.data.model.GLPlace;
import ru.lorlavel.app.data.model.GLPosition;
import ru.lorlavel.app.data.model.GLTier;

public final class NamedItemComparator implements Comparator {
    /**
     * Kinds 0 and 1 both compare GLTier.getFrom and behave alike. Kind 2 means GLPlace, and any
     * other value means GLPosition.
     */
    public final int kind;

    public NamedItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both objects are cast without checks, so pairing a type with the wrong kind, such as a
        // GLPlace with kind 0, throws ClassCastException.
        switch (kind) {
            case 0:
                return com.google.android.gms.internal.mlkit_vision_common.A_2.b(
                        ((GLTier) obj).getFrom(), ((GLTier) obj2).getFrom());
            case 1:
                return com.google.android.gms.internal.mlkit_vision_common.A_2.b(
                        ((GLTier) obj).getFrom(), ((GLTier) obj2).getFrom());
            case 2:
                return com.google.android.gms.internal.mlkit_vision_common.A_2.b(
                        ((GLPlace) obj).getName(), ((GLPlace) obj2).getName());
            default:
                return com.google.android.gms.internal.mlkit_vision_common.A_2.b(
                        ((GLPosition) obj).getName(), ((GLPosition) obj2).getName());
        }
    }
}
