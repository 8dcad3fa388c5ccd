/*
 * Draws one piece of content by calling y5.a with the theme colour ThemeColors.darkAccentGlow and
 * a nested body built from CertificationContentLambda2. The three fields are only forwarded:
 * items, listState and flags go into that nested body together with the constant 1. When the low
 * two bits of changed equal 2 and the composer's C() returns true, the method calls P() instead
 * and draws nothing.
 */
package ru.lorlavel.app.ui.floor;

import androidx.compose.material3.y5;

import callbacks.AsyncAction;
import kotlin.Unit;
import ru.lorlavel.app.ui.certification.CertificationContentLambda2;
import app.theme.ThemeColors;

import java.util.List;

/**
 * Тело композабла: y5.a с цветом темы и вложенным содержимым из раздела сертификации.
 */
public final class FloorFabContent implements AsyncAction {


    public final List items;
    public final androidx.compose.runtime.j0_2 listState;
    public final int flags;

    public FloorFabContent(List list, androidx.compose.runtime.j0_2 state, int i) {

        this.items = list;
        this.listState = state;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
        androidx.compose.runtime.s_2 restartComposer;

        if ((((Number) changed).intValue() & 3) == 2 && (restartComposer = (androidx.compose.runtime.s_2) composer).C()) {
            restartComposer.P();
        } else {

            // Only this colour and the three forwarded fields vary between calls. Every other
            // argument to y5.a is a literal, and the nested body is wrapped by d_2.c under the
            // fixed key 138867594.
            long darkAccentGlow = ThemeColors.darkAccentGlow;

            y5.a(
                    null,
                    darkAccentGlow,
                    0L,
                    0,
                    null,
                    androidx.compose.runtime.internal.d_2.c(138867594, new CertificationContentLambda2(this.items, this.listState, this.flags, 1), composer),
                    composer,
                    199680,
                    21
            );

        }
        return Unit.INSTANCE;
    }
}
