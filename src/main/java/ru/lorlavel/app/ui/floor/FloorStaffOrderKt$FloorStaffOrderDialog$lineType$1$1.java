/*
 * Gson TypeToken subclass that captures DraftJson as a runtime type for deserialisation.
 */
package ru.lorlavel.app.ui.floor;

import com.google.gson.reflect.TypeToken;

public final class FloorStaffOrderKt$FloorStaffOrderDialog$lineType$1$1 extends TypeToken<DraftJson> {
}
