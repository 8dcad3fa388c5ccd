package ru.lorlavel.app.ui.permissions

/**
 * The app's sections whose access the venue grants per employee; [key] is the resource code that
 * `api/resources/check?code=` answers for.
 */
enum class PermissionType(val key: String) {
    Schedule("schedule"),
    Messenger("messenger"),
    Checklists("checklists"),
    EverydayReport("everyday-report"),
    Salary("salary"),
    SalaryEdit("salary-edit"),
    Onboarding("onboarding"),
    HookahStorage("hookah-storage"),
    HookahShelfAdmin("hookah-shelf-admin"),
    HookahShelfEdit("hookah-shelf-edit"),
    HookahOrders("hookah-orders"),
    StoreBalance("store-balance"),
    Guests("guests"),
    Plan("plan"),
    News("news"),
    Tasks("tasks"),
    Certification("certification"),
    Floor("floor"),
    GoListView("golist-view"),
    GoListEdit("golist-edit"),
}

/** The name the management screens give the same resources. */
typealias Permission = PermissionType
