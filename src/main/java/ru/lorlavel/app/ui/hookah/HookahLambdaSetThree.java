/*
 * Holds eighteen static wrappers, created once in the static initializer from a fixed int key, a
 * HookahContentLambda or ComposableLabels content object, and false. lambdaQ wraps
 * ComposableLabels.saveButton and is the content that ToggleButtonContent passes to its text
 * button, so the two classes are linked through that field.
 */
package ru.lorlavel.app.ui.hookah;

/**
 * Declared abstract, so it is used only through its static fields.
 */
public abstract class HookahLambdaSetThree {

    public static final androidx.compose.runtime.internal.c_2 lambdaA;
    public static final androidx.compose.runtime.internal.c_2 lambdaB;
    public static final androidx.compose.runtime.internal.c_2 lambdaC;
    public static final androidx.compose.runtime.internal.c_2 lambdaD;
    public static final androidx.compose.runtime.internal.c_2 lambdaE;
    public static final androidx.compose.runtime.internal.c_2 lambdaF;
    public static final androidx.compose.runtime.internal.c_2 lambdaG;
    public static final androidx.compose.runtime.internal.c_2 lambdaH;
    public static final androidx.compose.runtime.internal.c_2 lambdaI;
    public static final androidx.compose.runtime.internal.c_2 lambdaJ;
    public static final androidx.compose.runtime.internal.c_2 lambdaK;
    public static final androidx.compose.runtime.internal.c_2 lambdaL;
    public static final androidx.compose.runtime.internal.c_2 lambdaM;
    public static final androidx.compose.runtime.internal.c_2 lambdaN;
    public static final androidx.compose.runtime.internal.c_2 lambdaO;
    public static final androidx.compose.runtime.internal.c_2 lambdaP;
    public static final androidx.compose.runtime.internal.c_2 lambdaQ;
    public static final androidx.compose.runtime.internal.c_2 lambdaR;

    static {
        // backButtonSmall is one of several back button variants, and each variant is wrapped in a
        // different set.
        lambdaA = new androidx.compose.runtime.internal.c_2(-959023988, HookahContentLambda.backButtonSmall, false);
        // B to E come from ComposableLabels: a new-mix button and three placeholder items for the
        // empty and loading cases.
        lambdaB = new androidx.compose.runtime.internal.c_2(-1731399464, ComposableLabels.newMixButton, false);
        lambdaC = new androidx.compose.runtime.internal.c_2(-1094793092, ComposableLabels.noMixesYetItem, false);
        lambdaD = new androidx.compose.runtime.internal.c_2(-743335693, ComposableLabels.loadingHistoryItem, false);
        lambdaE = new androidx.compose.runtime.internal.c_2(-1038226532, ComposableLabels.noEventsYetItem, false);
        // F, G, I, J, O and P come from HookahContentLambda; descriptionLabelAlt in F and
        // descriptionLabel in J are separate objects with separate keys.
        lambdaF = new androidx.compose.runtime.internal.c_2(-1837161013, HookahContentLambda.descriptionLabelAlt, false);
        lambdaG = new androidx.compose.runtime.internal.c_2(-2047906892, HookahContentLambda.strengthLabel, false);
        lambdaH = new androidx.compose.runtime.internal.c_2(2082253425, ComposableLabels.removeFromShelfButton, false);
        lambdaI = new androidx.compose.runtime.internal.c_2(-144823480, HookahContentLambda.nameLabel, false);
        lambdaJ = new androidx.compose.runtime.internal.c_2(-962081359, HookahContentLambda.descriptionLabel, false);
        // The close icon, choose-flavors, delete-mix and done contents from K to N all come from
        // ComposableLabels.
        lambdaK = new androidx.compose.runtime.internal.c_2(1569842150, ComposableLabels.closeIcon, false);
        lambdaL = new androidx.compose.runtime.internal.c_2(-316900411, ComposableLabels.chooseFlavorsButton, false);
        lambdaM = new androidx.compose.runtime.internal.c_2(1657182026, ComposableLabels.deleteMixButton, false);
        lambdaN = new androidx.compose.runtime.internal.c_2(1294872687, ComposableLabels.doneButton, false);
        lambdaO = new androidx.compose.runtime.internal.c_2(1119160136, HookahContentLambda.chooseFlavorsTitle, false);
        lambdaP = new androidx.compose.runtime.internal.c_2(41886807, HookahContentLambda.nameOrBrandLabel, false);
        // ToggleButtonContent.h reads this field as the content of its text button, so changing
        // this wrapper changes that button.
        lambdaQ = new androidx.compose.runtime.internal.c_2(-1184499135, ComposableLabels.saveButton, false);
        // cancelButton is separate from the cancelButtonCopy and cancelButtonSecond that
        // HookahLambdaSetFour wraps.
        lambdaR = new androidx.compose.runtime.internal.c_2(202112594, ComposableLabels.cancelButton, false);
    }
}
