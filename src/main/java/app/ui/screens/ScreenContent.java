/*
 * Captures a large screen configuration, with booleans mixed among click callbacks, and replays it
 * into one w0_2.f call when Compose invokes it. Construction only copies arguments into final
 * fields. invoke forwards each field back out in declaration order, followed by the composer and
 * e_2.b0(1). The incoming changedArg is never read, and no value is checked for null.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.w0_2;

import kotlin.Unit;
import functions.ClickCallback;
import functions.PairCallback;

public final class ScreenContent implements PairCallback {
    /**
     * Fields are forwarded by position. The declaration order, the constructor's parameter order
     * and the argument order in invoke must stay in step.
     */
    public final boolean showHeader;
    public final boolean showFooter;
    /**
     * Callback fields are stored as given and may be null; nothing in this class calls them, it
     * only passes them on.
     */
    public final ClickCallback headerContent;
    public final boolean showToolbar;
    public final boolean showFilter;
    public final boolean showSummary;
    public final boolean showTotals;
    public final boolean showDivider;
    public final boolean showEmpty;
    public final boolean showLoading;
    public final boolean showError;
    public final boolean showBadge;
    public final boolean showActions;
    public final boolean showMenu;
    public final ClickCallback titleContent;
    public final boolean showSubtitle;
    public final ClickCallback subtitleContent;
    public final boolean showIcon;
    public final ClickCallback iconContent;
    public final boolean showBody;
    public final boolean showHint;
    public final ClickCallback hintContent;
    public final boolean showCounter;
    public final ClickCallback leadingContent;
    public final ClickCallback trailingContent;
    public final ClickCallback bodyContent;
    public final ClickCallback footerContent;
    public final ClickCallback actionContent;
    public final ClickCallback overlayContent;
    public final ClickCallback sheetContent;
    public final ClickCallback dialogContent;
    public final ClickCallback snackbarContent;
    public final ClickCallback fabContent;
    public final ClickCallback contentSlot;
    public final ClickCallback bottomSlot;

    /**
     * Many neighbouring parameters share a type, so a caller can swap two of them without a
     * compile error, and the mistake shows up only in what gets drawn.
     */
    public ScreenContent(boolean showHeader, boolean showFooter, ClickCallback headerContent, boolean showToolbar,
            boolean showFilter, boolean showSummary, boolean showTotals, boolean showDivider, boolean showEmpty,
            boolean showLoading, boolean showError, boolean showBadge, boolean showActions, boolean showMenu,
            ClickCallback titleContent, boolean showSubtitle, ClickCallback subtitleContent, boolean showIcon,
            ClickCallback iconContent, boolean showBody, boolean showHint, ClickCallback hintContent,
            boolean showCounter, ClickCallback leadingContent, ClickCallback trailingContent,
            ClickCallback bodyContent, ClickCallback footerContent, ClickCallback actionContent,
            ClickCallback overlayContent, ClickCallback sheetContent, ClickCallback dialogContent,
            ClickCallback snackbarContent, ClickCallback fabContent, ClickCallback contentSlot,
            ClickCallback bottomSlot, int flags) {
        // Each field takes its parameter one to one, with nothing transformed, defaulted or
        // validated.
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.headerContent = headerContent;
        this.showToolbar = showToolbar;
        this.showFilter = showFilter;
        this.showSummary = showSummary;
        this.showTotals = showTotals;
        this.showDivider = showDivider;
        this.showEmpty = showEmpty;
        this.showLoading = showLoading;
        this.showError = showError;
        this.showBadge = showBadge;
        this.showActions = showActions;
        this.showMenu = showMenu;
        this.titleContent = titleContent;
        this.showSubtitle = showSubtitle;
        this.subtitleContent = subtitleContent;
        this.showIcon = showIcon;
        this.iconContent = iconContent;
        this.showBody = showBody;
        this.showHint = showHint;
        this.hintContent = hintContent;
        this.showCounter = showCounter;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.actionContent = actionContent;
        this.overlayContent = overlayContent;
        this.sheetContent = sheetContent;
        this.dialogContent = dialogContent;
        this.snackbarContent = snackbarContent;
        this.fabContent = fabContent;
        this.contentSlot = contentSlot;
        this.bottomSlot = bottomSlot;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // e_2.b0 always receives 1 here, so the changed value never depends on changedArg:
        // changedArg 0 and changedArg 6 lead to the same input.
        int changed = androidx.compose.runtime.e_2.b0(1);
        // The last two callbacks are copied into locals before the call; they sit just before the
        // composer in the argument list.
        ClickCallback contentSlot = this.contentSlot;
        ClickCallback bottomSlot = this.bottomSlot;
        // Argument layout: showHeader through showMenu is 14 values, with headerContent third.
        // titleContent through bottomSlot is 21 values. Then come composer and changed, 37
        // arguments in all.
        w0_2.f(showHeader, showFooter, headerContent, showToolbar, showFilter, showSummary, showTotals, showDivider,
                showEmpty, showLoading, showError, showBadge, showActions, showMenu, titleContent, showSubtitle,
                subtitleContent, showIcon, iconContent, showBody, showHint, hintContent, showCounter, leadingContent,
                trailingContent, bodyContent, footerContent, actionContent, overlayContent, sheetContent,
                dialogContent, snackbarContent, fabContent, contentSlot, bottomSlot, composer, changed);
        // Always returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
