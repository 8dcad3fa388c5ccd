/*
 * Builds dashboard widget content from three composable functions. render lays out the outer box
 * for a WidgetData, renderDashboardWidget builds a card for one DashboardWidget, and renderLabel
 * shows a text line. Each one calls Y with its own fixed key and builds $dirty from composer
 * checks on its arguments. It runs its body unless those bits read unchanged and C() returns true,
 * in which case it calls P. Each then stores an object holding its arguments in the d field of
 * whatever u returns. The colours are fixed at class load and shared by all three.
 */
package ru.lorlavel.app.widget;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.F0;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.s_2;
import androidx.compose.ui.graphics.F_2;

import com.google.android.gms.internal.mlkit_vision_barcode.V6;
import com.google.android.gms.internal.mlkit_vision_common.U3_2;
import com.google.android.gms.internal.mlkit_vision_common.W3_2;
import com.google.android.gms.internal.mlkit_vision_common.Y3_2;
import com.google.android.gms.internal.mlkit_vision_common.a4_2;
import com.google.android.gms.internal.mlkit_vision_common.s4_2;

import java.time.ZoneId;
import java.util.Arrays;

import ru.lorlavel.app.data.model.DashboardWidget;
import ru.lorlavel.app.data.model.DashboardWidgetResult;
import ru.lorlavel.app.ui.floor.DashboardWidgetLambda;
import ru.lorlavel.app.ui.floor.FloorComposableDispatcher;
import ru.lorlavel.app.ui.floor.FloorMenuItemContent;
import ru.lorlavel.app.ui.floor.WidgetContent;
import app.ui.screens.ContentLambda;

public abstract class WidgetRenderer {
    public static final long accentColor;
    public static final long backgroundColor;
    public static final long errorColor;
    public static final long infoColor;
    public static final long mutedColor;
    public static final int noIndex = 0;
    public static final long successColor;
    public static final long surfaceColor;
    public static final long warningColor;
    // The names the widget body reads the progress and value colours by: emerald for done, amber
    // while in progress, the dark track and the near-white value.
    public static final long doneColor;
    public static final long progressColor;
    public static final long trackColor;
    public static final long valueColor;

    static {
        accentColor = F_2.d(4279309079L);
        surfaceColor = F_2.d(4279967268L);
        warningColor = F_2.d(4294309623L);
        errorColor = F_2.d(4289310648L);
        successColor = F_2.d(4285231744L);
        infoColor = F_2.d(4292441862L);
        mutedColor = F_2.d(4279286145L);
        backgroundColor = F_2.d(4280954422L);
        // Each alias copies a base colour: done is mutedColor, progress is infoColor, track is
        // backgroundColor and value is warningColor. Editing a base constant therefore changes its
        // alias as well.
        doneColor = mutedColor;
        progressColor = infoColor;
        trackColor = backgroundColor;
        valueColor = warningColor;
    }

    public static final void renderLabel(String str, o_2 composer, int changed) {
        s_2 $composer = (s_2) composer;
        $composer.Y(-1758415823);
        // With changed 0, g(str) false gives $dirty 2, so $dirty & 3 is 2 and the body can be
        // skipped. g true gives 4, so $dirty & 3 is 0 and the body runs. Caller bits 1 or 3 in
        // changed also force a run.
        int $dirty = ($composer.g(str) ? 4 : 2) | changed;
        // Skip only when the argument is unchanged and the composer allows skipping.
        if (($dirty & 3) != 2 || !$composer.C()) {
            f1.h_2 color = new f1.h_2(successColor);
            long fontSize = V6.b(13);
            // Only the bits in 14 are forwarded: the str check (4 or 2) and any caller bit 8.
            a4_2.a(str, null, new androidx.glance.text.g_2(color, new v0.m_2(fontSize), null, 124), 0, $composer, $dirty & 14, 10);
        } else {
            $composer.P();
        }
        // A null result ends the method with nothing stored. Otherwise the
        // FloorComposableDispatcher keeps the caller's original changed, not $dirty.
        F0 endRestartGroup = $composer.u();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new FloorComposableDispatcher(changed, 10, str);
    }

    /** {@link #renderLabel(String, o_2, int)} in the running composition. */
    public static final void renderLabel(String str) {
        // With changed 0, skipping depends only on g(str) and C().
        renderLabel(str, ComposerKt.getCurrentComposer(), 0);
    }

    public static final void render(WidgetData widgetData, o_2 composer, int changed) {
        s_2 $composer = (s_2) composer;
        $composer.Y(-1871822586);
        int $dirty = ($composer.g(widgetData) ? 4 : 2) | changed;
        if (($dirty & 3) != 2 || !$composer.C()) {
            // The size is read from the composer each time the body runs. sizePx truncates
            // v0.g_2.a of it toward zero. tier is true only when v0.g_2.b of it is at least 250,
            // so 249.9 gives false.
            long size = ((v0.g_2) $composer.l(androidx.glance.f.a)).a;
            int sizePx = (int) v0.g_2.a(size);
            boolean tier = v0.g_2.b(size) >= 250.0f;
            androidx.glance.m_2 background = Y3_2.a(androidx.glance.k_2.a).d(new androidx.glance.layout.l_2(f1.e_2.a));
            long color = accentColor;
            // This box uses accentColor and 14; renderDashboardWidget uses surfaceColor and 10 in
            // the same places.
            androidx.glance.m_2 padded = W3_2.b(background.d(new androidx.glance.b_2(new f1.h_2(color))), 14);
            b1.f semantics = s4_2.a(Arrays.copyOf(new b1.d_2[0], 0));
            U3_2.a(padded.d(new b1.b_2(new b1.h_2(semantics))), 0, 0, androidx.compose.runtime.internal.d_2.c(-2065843248, new WidgetContent(sizePx, 2, widgetData, tier), $composer), $composer, 3072, 4);
        } else {
            $composer.P();
        }
        F0 endRestartGroup = $composer.u();
        if (endRestartGroup == null) {
            return;
        }
        // ContentLambda stores only the data and changed; size and tier are recomputed in the
        // body.
        endRestartGroup.d = new ContentLambda(changed, 16, widgetData);
    }

    public static final void renderDashboardWidget(DashboardWidget this_dashboardWidget, int tierRank, boolean editing, ZoneId zone, o_2 composer, int changed) {
        s_2 $composer = (s_2) composer;
        $composer.Y(-1268711735);
        // Each argument adds one bit: 4, 32, 256 or 2048 when its check is true, and 2, 16, 128 or
        // 1024 when false. Mask 1171 keeps the false bits plus bit 1. All four checks false with
        // changed 0 gives 1170, which allows a skip. If only the zone check is true, the masked
        // value is 146 and the body runs.
        int $dirty = changed | ($composer.i(this_dashboardWidget) ? 4 : 2) | ($composer.e(tierRank) ? 32 : 16) | ($composer.h(editing) ? 256 : 128) | ($composer.i(zone) ? 2048 : 1024);
        if ((1171 & $dirty) != 1170 || !$composer.C()) {
            // getResult is read once per run of the body and handed to DashboardWidgetLambda with
            // the other arguments.
            DashboardWidgetResult result = this_dashboardWidget.getResult();
            U3_2.a(W3_2.b(Y3_2.a(androidx.glance.k_2.a).d(new androidx.glance.b_2(new f1.h_2(surfaceColor))), 10), 0, 0, androidx.compose.runtime.internal.d_2.c(1237050899, new DashboardWidgetLambda(result, tierRank, editing, this_dashboardWidget, zone), $composer), $composer, 3072, 6);
        } else {
            $composer.P();
        }
        F0 endRestartGroup = $composer.u();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new FloorMenuItemContent(this_dashboardWidget, tierRank, editing, zone, changed, 5);
    }

    /** {@link #renderDashboardWidget(DashboardWidget, int, boolean, ZoneId, o_2, int)} in the running composition. */
    public static final void renderDashboardWidget(DashboardWidget dashboardWidget, int tierRank, boolean editing, ZoneId zone) {
        // Passing changed 0 leaves skipping to the four composer checks and C().
        renderDashboardWidget(dashboardWidget, tierRank, editing, zone, ComposerKt.getCurrentComposer(), 0);
    }
}
