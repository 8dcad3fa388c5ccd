/*
 * Static pass-throughs to platform calls for a Context's attribution tag, an attributed Context
 * made from a tag, and an EditorInfo's initial surrounding text.
 */
package app.attribution;

import android.content.Context;
import android.view.inputmethod.EditorInfo;

public abstract class AttributionKt {
    public static final String getAttributionTag(Context context) {
        return context.getAttributionTag();
    }

    public static final Context createAttributionContext(Context context, String str) {
        return context.createAttributionContext(str);
    }

    public static final void applySurroundingSubText(EditorInfo editorInfo, CharSequence charSequence) {
        // Offset 0 declares that the given text begins at the very start of the editor's content.
        editorInfo.setInitialSurroundingSubText(charSequence, 0);
    }
}
