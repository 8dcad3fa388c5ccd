/*
 * Draws one coloured text with one of three renderers picked by contentKind: 0 goes to w5.a, 1
 * goes to a6.e, and any other value, negatives included, goes to TaskUiKt.showTag. Each branch
 * passes the text, the colour, the composer and the value of e_2.b0(1). Unlike FloorFabContent and
 * FloorIconRowContent, it has no skip test, so it reaches a renderer on every call.
 */
package ru.lorlavel.app.ui.floor;

import com.google.android.gms.internal.mlkit_vision_barcode.a6;
import com.google.android.gms.internal.mlkit_vision_barcode.w5;

import callbacks.AsyncAction;
import kotlin.Unit;
import ru.lorlavel.app.ui.tasks.TaskUiKt;

/**
 * Текст с цветом; вид выбирает, какой из трёх композаблов его рисует.
 */
public final class FloorSectionContent implements AsyncAction {

    public final int contentKind;
    public final String text;
    public final long textColor;

    /**
     * Arguments arrive as kind, colour and text after a leading int, which is not the order of the
     * fields.
     */
    public FloorSectionContent(int i, int kind, long j, String str) {
        this.contentKind = kind;
        this.text = str;
        this.textColor = j;

    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int o = this.contentKind;
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
        ((Number) changed).intValue();
        switch (o) {
            case 0:

                int changedFlags = androidx.compose.runtime.e_2.b0(1);

                w5.a(this.text, this.textColor, composer, changedFlags);

                return Unit.INSTANCE;
            case 1:

                int changedFlags2 = androidx.compose.runtime.e_2.b0(1);

                a6.e(this.text, this.textColor, composer, changedFlags2);

                return Unit.INSTANCE;
            default:
                int changedFlags3 = androidx.compose.runtime.e_2.b0(1);

                TaskUiKt.showTag(this.text, this.textColor, composer, changedFlags3);

                return Unit.INSTANCE;
        }
    }
}
