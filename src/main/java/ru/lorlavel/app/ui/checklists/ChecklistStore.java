package ru.lorlavel.app.ui.checklists;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * key is public and mutable. items is built once from mutableItems, and both fields are final.
 */
public final class ChecklistStore {
    public String key;
    public final MutableStateFlow mutableItems = kotlinx.coroutines.flow.j_2.c(kotlin.collections.z_2.c);
    public final kotlinx.coroutines.flow.V_2 items = new kotlinx.coroutines.flow.V_2(mutableItems);
}
