/*
 * Orders either FloorEntry objects or ValuePair objects, depending on the sort kind fixed at
 * construction, and hands each pair of keys to A_2.b for the result.
 */
package ru.lorlavel.app.ui.floor;

import core.ValuePair;

import java.util.Comparator;

/**
 * Компараторы сортировки: виды 0 и 1 сравнивают createdAt у FloorEntry, остальные — значения пар.
 */
public final class FloorItemComparator implements Comparator {

    public final int sortKind;

    public FloorItemComparator(int i) {
        this.sortKind = i;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.sortKind) {
            case 0:
                // Both arguments are cast without checks, so anything other than a FloorEntry
                // under kinds 0 and 1 ends in ClassCastException.
                FloorEntry floorEntry = (FloorEntry) left;
                FloorEntry floorEntry2 = (FloorEntry) right;
                return com.google.android.gms.internal.mlkit_vision_common.A_2.b(floorEntry.createdAt, floorEntry2.createdAt);

            case 1:
                FloorEntry floorEntry3 = (FloorEntry) left;
                FloorEntry floorEntry4 = (FloorEntry) right;
                return com.google.android.gms.internal.mlkit_vision_common.A_2.b(floorEntry3.createdAt, floorEntry4.createdAt);

            default:
                ValuePair pair = (ValuePair) left;
                ValuePair pair2 = (ValuePair) right;
                // Any kind other than 0 or 1, negative ones included, lands here. Each ValuePair
                // value is cast to Comparable before the call, so values that are not Comparable
                // throw ClassCastException.
                return com.google.android.gms.internal.mlkit_vision_common.A_2.b((Comparable) pair.getValue(), (Comparable) pair2.getValue());
        }
    }
}
