/*
 * Keeps reusable label, button and icon contents as static instances, each built once when the
 * class is first used and then shared by every caller. Each one wraps a content constant from
 * ComposeLabelContent, LabelContent or ButtonLabelContent together with an integer and false. They
 * have the same type that ActionLambda accepts as its content. The class is abstract and holds
 * only fields.
 */
package ru.lorlavel.app.ui.management;

public abstract class ManagementComposables {
    /**
     * Every field passes false as the third argument; only the integer and the content constant
     * differ between them.
     */
    public static final androidx.compose.runtime.internal.c_2 selectButtonLambda =
            new androidx.compose.runtime.internal.c_2(775933138, ComposeLabelContent.SELECT_BUTTON, false);
    /**
     * Wraps CANCEL_BUTTON. cancelLabelLambda below wraps a different constant, CANCEL_LABEL, so
     * the two are not interchangeable.
     */
    public static final androidx.compose.runtime.internal.c_2 cancelButtonLambda =
            new androidx.compose.runtime.internal.c_2(-1011936684, ComposeLabelContent.CANCEL_BUTTON, false);
    /**
     * This is one of four delete contents here and wraps DELETE_LABEL. deleteButtonLambda,
     * deleteIconButtonLambda and deleteTextLambda wrap DELETE_BUTTON, DELETE_ICON_BUTTON and
     * DELETE_TEXT instead.
     */
    public static final androidx.compose.runtime.internal.c_2 deleteLabelLambda =
            new androidx.compose.runtime.internal.c_2(-1339519477, ComposeLabelContent.DELETE_LABEL, false);
    public static final androidx.compose.runtime.internal.c_2 cancelLabelLambda =
            new androidx.compose.runtime.internal.c_2(-2003511795, ComposeLabelContent.CANCEL_LABEL, false);
    /**
     * Comes from LabelContent rather than ComposeLabelContent, as do the undo warning, go-lists
     * label and default icon entries that follow.
     */
    public static final androidx.compose.runtime.internal.c_2 confirmDeleteTextLambda =
            new androidx.compose.runtime.internal.c_2(-2126711150, LabelContent.CONFIRM_DELETE_TEXT, false);
    public static final androidx.compose.runtime.internal.c_2 undoWarningTextLambda =
            new androidx.compose.runtime.internal.c_2(-311223661, LabelContent.UNDO_WARNING_TEXT, false);
    public static final androidx.compose.runtime.internal.c_2 goListsLabelLambda =
            new androidx.compose.runtime.internal.c_2(-1983593853, LabelContent.GO_LISTS_LABEL, false);
    public static final androidx.compose.runtime.internal.c_2 iconDefaultLambda =
            new androidx.compose.runtime.internal.c_2(-785313276, LabelContent.ICON_DEFAULT, false);
    /**
     * Wraps refresh content from ButtonLabelContent, the third source class, which applyLambda at
     * the end also uses.
     */
    public static final androidx.compose.runtime.internal.c_2 refreshLambda =
            new androidx.compose.runtime.internal.c_2(-1447964939, ButtonLabelContent.REFRESH, false);
    /**
     * The spacer, no-shifts text and loading indicator contents are single shared instances, so
     * every placement reuses the same object.
     */
    public static final androidx.compose.runtime.internal.c_2 spacerItemLambda =
            new androidx.compose.runtime.internal.c_2(-1124480404, ComposeLabelContent.SPACER_ITEM, false);
    public static final androidx.compose.runtime.internal.c_2 noShiftsTextLambda =
            new androidx.compose.runtime.internal.c_2(-1153093300, ComposeLabelContent.NO_SHIFTS_TEXT, false);
    public static final androidx.compose.runtime.internal.c_2 loadingIndicatorLambda =
            new androidx.compose.runtime.internal.c_2(-1984605168, ComposeLabelContent.LOADING_INDICATOR, false);
    /**
     * Wraps CREATE_PERIOD_LIST_BUTTON, so code that needs that button's content reaches it through
     * this field.
     */
    public static final androidx.compose.runtime.internal.c_2 itemButtonLambda =
            new androidx.compose.runtime.internal.c_2(2134203263, ComposeLabelContent.CREATE_PERIOD_LIST_BUTTON, false);
    /**
     * Wraps EDIT_BUTTON. editActionLambda, editLabelLambda and editTextLambda wrap EDIT_ACTION,
     * EDIT_LABEL and EDIT_TEXT, so there are four separate edit contents.
     */
    public static final androidx.compose.runtime.internal.c_2 editButtonLambda =
            new androidx.compose.runtime.internal.c_2(-592166096, ComposeLabelContent.EDIT_BUTTON, false);
    public static final androidx.compose.runtime.internal.c_2 deleteButtonLambda =
            new androidx.compose.runtime.internal.c_2(583473511, ComposeLabelContent.DELETE_BUTTON, false);
    /**
     * Wraps TEMPLATES_TITLE. newTemplateButtonLambda and saveAsTemplateButtonLambda further down
     * also carry template constants.
     */
    public static final androidx.compose.runtime.internal.c_2 templatesTitleLambda =
            new androidx.compose.runtime.internal.c_2(-1403970935, ComposeLabelContent.TEMPLATES_TITLE, false);
    public static final androidx.compose.runtime.internal.c_2 moreButtonLambda =
            new androidx.compose.runtime.internal.c_2(-1735853185, ComposeLabelContent.MORE_BUTTON, false);
    /**
     * EDIT_ACTION and DELETE_ACTION come from LabelContent and are separate from the
     * ComposeLabelContent edit and delete buttons above.
     */
    public static final androidx.compose.runtime.internal.c_2 editActionLambda =
            new androidx.compose.runtime.internal.c_2(-106102761, LabelContent.EDIT_ACTION, false);
    public static final androidx.compose.runtime.internal.c_2 deleteActionLambda =
            new androidx.compose.runtime.internal.c_2(-1716436928, LabelContent.DELETE_ACTION, false);
    /**
     * Wraps APPLY_BUTTON from ComposeLabelContent. applyLambda at the end wraps
     * ButtonLabelContent.APPLY, a separate object.
     */
    public static final androidx.compose.runtime.internal.c_2 applyButtonLambda =
            new androidx.compose.runtime.internal.c_2(-1565197816, ComposeLabelContent.APPLY_BUTTON, false);
    public static final androidx.compose.runtime.internal.c_2 newTemplateButtonLambda =
            new androidx.compose.runtime.internal.c_2(-1935657636, ComposeLabelContent.NEW_TEMPLATE_BUTTON, false);
    public static final androidx.compose.runtime.internal.c_2 previousButtonLambda =
            new androidx.compose.runtime.internal.c_2(1804225104, ComposeLabelContent.PREVIOUS_BUTTON, false);
    public static final androidx.compose.runtime.internal.c_2 nextButtonLambda =
            new androidx.compose.runtime.internal.c_2(79175609, ComposeLabelContent.NEXT_BUTTON, false);
    /**
     * Starts a run of four LabelContent actions: build manually, edit group, copy and delete
     * group.
     */
    public static final androidx.compose.runtime.internal.c_2 buildManuallyActionLambda =
            new androidx.compose.runtime.internal.c_2(-380432794, LabelContent.BUILD_MANUALLY_ACTION, false);
    public static final androidx.compose.runtime.internal.c_2 editGroupActionLambda =
            new androidx.compose.runtime.internal.c_2(-21895057, LabelContent.EDIT_GROUP_ACTION, false);
    /**
     * Holds LabelContent.COPY_ACTION under the groupLabel name. The group name label itself is
     * GROUP_NAME_LABEL, held by groupNameLabelLambda.
     */
    public static final androidx.compose.runtime.internal.c_2 groupLabelLambda =
            new androidx.compose.runtime.internal.c_2(-73939994, LabelContent.COPY_ACTION, false);
    public static final androidx.compose.runtime.internal.c_2 deleteGroupActionLambda =
            new androidx.compose.runtime.internal.c_2(-1202555929, LabelContent.DELETE_GROUP_ACTION, false);
    /**
     * Wraps CREATE_BUTTON. createLabelLambda wraps the separate CREATE_LABEL content.
     */
    public static final androidx.compose.runtime.internal.c_2 createButtonLambda =
            new androidx.compose.runtime.internal.c_2(-1619920593, ComposeLabelContent.CREATE_BUTTON, false);
    public static final androidx.compose.runtime.internal.c_2 editLabelLambda =
            new androidx.compose.runtime.internal.c_2(-402287529, ComposeLabelContent.EDIT_LABEL, false);
    public static final androidx.compose.runtime.internal.c_2 deleteIconButtonLambda =
            new androidx.compose.runtime.internal.c_2(-1870873024, ComposeLabelContent.DELETE_ICON_BUTTON, false);
    public static final androidx.compose.runtime.internal.c_2 createLabelLambda =
            new androidx.compose.runtime.internal.c_2(-749098994, ComposeLabelContent.CREATE_LABEL, false);
    public static final androidx.compose.runtime.internal.c_2 editTextLambda =
            new androidx.compose.runtime.internal.c_2(-474260869, ComposeLabelContent.EDIT_TEXT, false);
    public static final androidx.compose.runtime.internal.c_2 deleteTextLambda =
            new androidx.compose.runtime.internal.c_2(1727101938, ComposeLabelContent.DELETE_TEXT, false);
    /**
     * Icon content from LabelContent. iconDefaultLambda and iconPlaceholderLambda wrap
     * ICON_DEFAULT and ICON_PLACEHOLDER instead.
     */
    public static final androidx.compose.runtime.internal.c_2 productIconLambda =
            new androidx.compose.runtime.internal.c_2(450207782, LabelContent.PRODUCT_ICON, false);
    /**
     * Wraps SAVE_BUTTON. saveLabelLambda and saveAsTemplateButtonLambda wrap SAVE_LABEL and
     * SAVE_AS_TEMPLATE_BUTTON.
     */
    public static final androidx.compose.runtime.internal.c_2 saveButtonLambda =
            new androidx.compose.runtime.internal.c_2(1341715413, ComposeLabelContent.SAVE_BUTTON, false);
    /**
     * Wraps NAME_LABEL. nameFieldLabelLambda further down wraps the separate NAME_FIELD_LABEL.
     */
    public static final androidx.compose.runtime.internal.c_2 nameLabelLambda =
            new androidx.compose.runtime.internal.c_2(-93571701, LabelContent.NAME_LABEL, false);
    /**
     * Wraps TIERS_NOTE. The close, add-tier, remove and add-products button contents that follow
     * also come from ComposeLabelContent.
     */
    public static final androidx.compose.runtime.internal.c_2 tiersNoteLambda =
            new androidx.compose.runtime.internal.c_2(1359619377, ComposeLabelContent.TIERS_NOTE, false);
    public static final androidx.compose.runtime.internal.c_2 closeButtonLambda =
            new androidx.compose.runtime.internal.c_2(566231264, ComposeLabelContent.CLOSE_BUTTON, false);
    public static final androidx.compose.runtime.internal.c_2 addTierButtonLambda =
            new androidx.compose.runtime.internal.c_2(-313455309, ComposeLabelContent.ADD_TIER_BUTTON, false);
    public static final androidx.compose.runtime.internal.c_2 removeButtonLambda =
            new androidx.compose.runtime.internal.c_2(1978156521, ComposeLabelContent.REMOVE_BUTTON, false);
    public static final androidx.compose.runtime.internal.c_2 addProductsButtonLambda =
            new androidx.compose.runtime.internal.c_2(-23794217, ComposeLabelContent.ADD_PRODUCTS_BUTTON, false);
    /**
     * Wraps SEARCH_LABEL. searchHintLabelLambda wraps the separate SEARCH_HINT_LABEL.
     */
    public static final androidx.compose.runtime.internal.c_2 searchLabelLambda =
            new androidx.compose.runtime.internal.c_2(741747727, LabelContent.SEARCH_LABEL, false);
    public static final androidx.compose.runtime.internal.c_2 saveAsTemplateButtonLambda =
            new androidx.compose.runtime.internal.c_2(-1516063850, ComposeLabelContent.SAVE_AS_TEMPLATE_BUTTON, false);
    public static final androidx.compose.runtime.internal.c_2 groupNameLabelLambda =
            new androidx.compose.runtime.internal.c_2(-1315484734, LabelContent.GROUP_NAME_LABEL, false);
    public static final androidx.compose.runtime.internal.c_2 iconPlaceholderLambda =
            new androidx.compose.runtime.internal.c_2(1471474785, LabelContent.ICON_PLACEHOLDER, false);
    public static final androidx.compose.runtime.internal.c_2 saveLabelLambda =
            new androidx.compose.runtime.internal.c_2(419352338, ComposeLabelContent.SAVE_LABEL, false);
    public static final androidx.compose.runtime.internal.c_2 nameFieldLabelLambda =
            new androidx.compose.runtime.internal.c_2(-32269119, LabelContent.NAME_FIELD_LABEL, false);
    /**
     * Wraps DESCRIPTION_LABEL, which comes from LabelContent like the name field label above it.
     */
    public static final androidx.compose.runtime.internal.c_2 descriptionLabelLambda =
            new androidx.compose.runtime.internal.c_2(2142766520, LabelContent.DESCRIPTION_LABEL, false);
    public static final androidx.compose.runtime.internal.c_2 searchHintLabelLambda =
            new androidx.compose.runtime.internal.c_2(-688562759, LabelContent.SEARCH_HINT_LABEL, false);
    /**
     * Besides refreshLambda, this is the only entry here from ButtonLabelContent.
     * ManagementExtraComposables holds two more from the same class.
     */
    public static final androidx.compose.runtime.internal.c_2 applyLambda =
            new androidx.compose.runtime.internal.c_2(1611259720, ButtonLabelContent.APPLY, false);

}
