/*
 * Turns the current item sheet into one StaffCartLine and passes it to onResult. invoke collects
 * the chosen modifiers across all modifier groups. It then reads an int from scrollState, the text
 * in valueState, the size name and the trimmed note, and adds the item's id, title, price and mark
 * flags.
 */
package ru.lorlavel.app.ui.floor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import ru.lorlavel.app.data.model.FloorMenuModifierGroup;
import ru.lorlavel.app.data.model.FloorMenuSize;
import ru.lorlavel.app.data.model.StaffItem;

import util.ClickCallback;
import util.Consumer;

public final class StaffItemSubmitAction implements ClickCallback {
    public final MutableState noteState;
    public final Consumer onResult;
    public final double price;
    public final FloorMenuSize size;
    public final StaffItem staffItem;
    /**
     * Maps a modifier group id to the list of item ids chosen in that group.
     */
    public final SnapshotStateMap selectedSizes;
    public final androidx.compose.runtime.j0_2 scrollState;
    public final MutableState valueState;

    public StaffItemSubmitAction(StaffItem staffItem, Consumer consumer, double d, FloorMenuSize floorMenuSize, SnapshotStateMap snapshotStateMap, androidx.compose.runtime.j0_2 state, MutableState mutableState, MutableState mutableState2) {
        this.staffItem = staffItem;
        this.onResult = consumer;
        this.price = d;
        this.size = floorMenuSize;
        this.selectedSizes = snapshotStateMap;
        this.scrollState = state;
        this.valueState = mutableState;
        this.noteState = mutableState2;
    }

    /** The item sheet hands its selections as the map's minified type. */
    public StaffItemSubmitAction(StaffItem staffItem, Consumer consumer, double d, FloorMenuSize floorMenuSize, androidx.compose.runtime.snapshots.C_2 selections, androidx.compose.runtime.j0_2 state, MutableState mutableState, MutableState mutableState2) {
        // The selections object is cast to SnapshotStateMap, so passing any other kind fails with
        // ClassCastException.
        this(staffItem, consumer, d, floorMenuSize, (SnapshotStateMap) selections, state, mutableState, mutableState2);
    }

    @Override // util.ClickCallback
    public final Object invoke() {
        String name;
        StaffItem staffItem = this.staffItem;
        Iterable<FloorMenuModifierGroup> modifierGroups = staffItem.getModifierGroups();
        ArrayList arrayList = new ArrayList();
        for (FloorMenuModifierGroup floorMenuModifierGroup : modifierGroups) {
            List items = floorMenuModifierGroup.getItems();
            // A group whose items are null is treated as empty and adds no modifiers.
            if (items == null) {
                items = EmptyList.INSTANCE;
            }
            // keep only the items selected for this group
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : items) {
                FloorMenuSize floorMenuSize = (FloorMenuSize) obj;
                String groupId = floorMenuModifierGroup.getGroupId();
                // A group id absent from selectedSizes yields null, and none of that group's items
                // are kept. For example, items a, b and c in group g1 with selections {g1: [b]}
                // keep only b.
                List list = (List) this.selectedSizes.get(groupId);
                if (list != null && list.contains(floorMenuSize.getId())) {
                    arrayList2.add(obj);
                }
            }
            // Each kept item becomes a StaffCartMod with a fixed first argument of 1, its id, its
            // group id and its name, and the list is presized to the filtered count.
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                FloorMenuSize floorMenuSize2 = (FloorMenuSize) it.next();
                String itemId = floorMenuSize2.getId();
                String groupId2 = floorMenuModifierGroup.getGroupId();
                String itemName = floorMenuSize2.getName();
                arrayList3.add(new StaffCartMod(1, itemId, groupId2, itemName));
            }
            CollectionsKt.addAll(arrayList, arrayList3);
        }
        String iikoId = staffItem.getIikoId();
        String title = staffItem.getTitle();
        // scrollState is cast to q0_2 here, so the stored j0_2 must be one at runtime.
        int value = ((androidx.compose.runtime.q0_2) this.scrollState).d();
        String str = (String) this.valueState.getValue();
        FloorMenuSize floorMenuSize3 = this.size;
        // A size name is sent only when the item offers more than one size and a size is set; with
        // a single size, or with size null, the name is null.
        if (staffItem.getSizeList().size() <= 1) {
            name = null;
        } else {
            name = floorMenuSize3 != null ? floorMenuSize3.getName() : null;
        }
        // noteState must hold a non-null String, because it is trimmed before it goes into the
        // line.
        this.onResult.accept(new StaffCartLine(iikoId, title, this.price, value, str, name, arrayList, StringsKt.trim((String) this.noteState.getValue()).toString(), staffItem.getMarked(), staffItem.getMarkSkippable()));
        return Unit.INSTANCE;
    }
}
