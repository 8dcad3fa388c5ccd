package ru.lorlavel.app.ui.checklists;

import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * key is public and mutable. items is built once from mutableItems, and both fields are final.
 */
public final class ChecklistStore {
    public String key;
    public final MutableStateFlow mutableItems = kotlinx.coroutines.flow.j_2.c(kotlin.collections.z_2.c);
    public final kotlinx.coroutines.flow.V_2 items = new kotlinx.coroutines.flow.V_2(mutableItems);

    /** The drafts by checklist id, as ChecklistViewModel writes them. */
    @SuppressWarnings("unchecked")
    public final MutableStateFlow<Map<Integer, ChecklistDraft>> getState() {
        return mutableItems;
    }

    /** The drafts read-only, as the checklist screens observe them. */
    @SuppressWarnings("unchecked")
    public final StateFlow<Map<Integer, ChecklistDraft>> getStateFlow() {
        return items;
    }
}
