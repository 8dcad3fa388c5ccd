/*
 * Builds the "all sections" screen from permission flags. f turns each flag that is on into a tile
 * with its route action, groups the tiles into four fixed sections, keeps only sections with
 * tiles, and passes the result as a MainScreenModel to g. g shows a fallback line when nothing is
 * left; otherwise a lists the sections lazily, and every MainSectionCard shares one remembered
 * set. The overloads that take a Composer and changed ignore both and forward to the typed
 * composables, so any behaviour change belongs in the typed versions.
 */
package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.copy
import app.ui.screens.ClickHandler
import app.ui.screens.ViewModeSection
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.materialIcon
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors
import app.ui.screens.MainItem
import app.ui.screens.MainScreenModel
import app.ui.screens.MainSectionCard
import app.ui.screens.MainSection

/** The "all sections" screen (route "main"): one tile per section the user's permissions open. */
object w0_2 {
    /** The sections one under another, keyed by title; a tap on a title folds or unfolds its section. */
    @JvmStatic
    @Composable
    fun a(sections: List<MainSection>) {
        // Created once per composition of a and kept across recompositions; the same state object
        // goes to every section card, so all sections read and write one set, which starts empty
        // rather than null.
        val collapsed = remember { mutableStateOf<Set<String>?>(emptySet()) }
        // Lazy, so only sections on screen are composed; each card's remembered state follows its
        // key when the list changes.
        LazyColumn(Modifier.fillMaxSize()) {
            // Section titles must be unique, because LazyColumn rejects two items with the same
            // key; the four titles built in f differ in both languages, for example "Работа" and
            // "Обучение".
            sections.forEach { section -> item(key = section.title) { MainSectionCard(section, collapsed) } }
        }
    }

    /**
     * The cast is unchecked, so the elements are only checked when they are read as MainSection
     * further down.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(sections: List<*>, composer: Composer, changed: Int) = a(sections as List<MainSection>)

    /** A section's tiles: icon, title and subtitle; a tap opens the tile's screen. */
    @JvmStatic
    @Composable
    fun e(items: List<MainItem>) {
        // Tiles appear in list order with 8dp between them; an empty list gives an empty column.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items.forEach { item ->
                Card(Modifier.fillMaxWidth().clickable { item.onClick() }) {
                    // The 12dp gap separates the icon from the text column.
                    Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // The title doubles as the icon's content description, so a screen reader
                        // announces the tile by its title.
                        Icon(item.icon, item.title, tint = item.color)
                        // Title above subtitle; a long subtitle wraps inside the card.
                        Column {
                            Text(item.title, fontWeight = FontWeight.SemiBold)
                            Text(item.subtitle, color = ThemeColors.textSecondary, fontSize = 13.sp)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same unchecked cast as the sections overload: a wrong element type only fails when a tile is
     * drawn.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(items: List<*>, composer: Composer, changed: Int) = e(items as List<MainItem>)

    /**
     * Builds the screen from the permission flags and the route actions FloorMenuLambda passes, in
     * its order. The actions after [onPlan] open, in turn: schedule, salary, onboarding, checklists,
     * certification, messenger, tasks, news, the everyday report, the hookah storage and the store
     * balance (RouteNavigationAction 16 to 26). [isManager] titles the venue section for a manager.
     */
    @JvmStatic
    @Composable
    fun f(
        isManager: Boolean, goLists: Boolean, onGoLists: () -> Any?, messenger: Boolean, tasks: Boolean,
        schedule: Boolean, salary: Boolean, onboarding: Boolean, checklists: Boolean, certification: Boolean,
        news: Boolean, everydayReport: Boolean, hookahStorage: Boolean, shelfAdmin: Boolean, onShelfAdmin: () -> Any?,
        shelfEdit: Boolean, onShelfEdit: () -> Any?, hookahOrders: Boolean, onHookahOrders: () -> Any?,
        storeBalance: Boolean, guests: Boolean, onGuests: () -> Any?, plan: Boolean, onPlan: () -> Any?,
        onSchedule: () -> Any?, onSalary: () -> Any?, onOnboarding: () -> Any?, onChecklists: () -> Any?,
        onCertification: () -> Any?, onMessenger: () -> Any?, onTasks: () -> Any?, onNews: () -> Any?,
        onEverydayReport: () -> Any?, onHookahStorage: () -> Any?, onStoreBalance: () -> Any?,
    ) {
        // Returns null when the flag is off, so listOfNotNull drops that tile; the icon is looked
        // up by name on every composition.
        fun tile(on: Boolean, ru: String, en: String, subRu: String, subEn: String, icon: String, color: Color, onClick: () -> Any?) =
            if (on) MainItem(r5.b(ru, en), r5.b(subRu, subEn), materialIcon(icon), color, onClick) else null
        // Tile order comes from this list, not from the parameter order; with messenger off and
        // tasks and schedule on, the section shows Tasks, then Schedule.
        val work = listOfNotNull(
            tile(messenger, "Мессенджер", "Messenger", "Чаты и каналы", "Chats and channels", "Filled.Chat", ThemeColors.accent, onMessenger),
            tile(tasks, "Задачи", "Tasks", "Поручения и сроки", "Assignments and deadlines", "Filled.CheckCircle", ThemeColors.accent, onTasks),
            tile(schedule, "График", "Schedule", "Смены и выходные", "Shifts and days off", "Filled.DateRange", ThemeColors.accent, onSchedule),
            tile(salary, "Зарплата", "Salary", "Начисления и выплаты", "Earnings and payouts", "Filled.AccountBalanceWallet", ThemeColors.success, onSalary),
            tile(checklists, "Чек-листы", "Checklists", "Открытие и закрытие", "Opening and closing", "Filled.List", ThemeColors.accent, onChecklists),
            tile(everydayReport, "Ежедневный отчёт", "Daily report", "Отчёт за смену", "The shift's report", "Filled.Assignment", ThemeColors.accent, onEverydayReport),
        )
        // Learning tiles; onboarding reuses the School icon, which is also the Learning section's
        // own icon.
        val learning = listOfNotNull(
            tile(onboarding, "Обучение", "Onboarding", "Статьи для новичков", "Articles for newcomers", "Filled.School", ThemeColors.accent, onOnboarding),
            tile(certification, "Аттестация", "Certification", "Тесты и результаты", "Tests and results", "Filled.Verified", ThemeColors.accent, onCertification),
            tile(news, "Новости", "News", "Новости заведения", "The venue's news", "Filled.Notifications", ThemeColors.accent, onNews),
        )
        // Shelf editing comes before shelf management here, even though the parameters give
        // shelfAdmin first; all stock tiles use the warning colour.
        val stock = listOfNotNull(
            tile(hookahStorage, "Склад кальянной", "Hookah storage", "Табаки и остатки", "Tobaccos and stock", "Filled.Inventory", ThemeColors.warning, onHookahStorage),
            tile(shelfEdit, "Полка", "Shelf", "Текущая полка", "The current shelf", "Filled.Edit", ThemeColors.warning, onShelfEdit),
            tile(shelfAdmin, "Управление полкой", "Shelf management", "Состав полки", "What the shelf holds", "Filled.Settings", ThemeColors.warning, onShelfAdmin),
            tile(hookahOrders, "Заказ табака", "Tobacco order", "Заказ поставщикам", "Supplier order", "Filled.ShoppingCart", ThemeColors.warning, onHookahOrders),
            tile(storeBalance, "Остатки склада", "Store balance", "Остатки товаров", "Goods in stock", "Filled.Store", ThemeColors.warning, onStoreBalance),
        )
        // Venue tiles; goLists and its action are the second and third parameters, ahead of every
        // other flag.
        val venue = listOfNotNull(
            tile(goLists, "Go-листы", "Go-lists", "Списки по должностям", "Lists by position", "Filled.Checklist", ThemeColors.success, onGoLists),
            tile(guests, "Гости", "Guests", "Поиск гостей", "Guest search", "Filled.People", ThemeColors.success, onGuests),
            tile(plan, "План", "Plan", "События и задачи плана", "The plan's events and tasks", "Filled.Event", ThemeColors.success, onPlan),
        )
        // A section stays only when it has at least one tile. With only guests on, the screen has
        // one section titled Venue, or Management when isManager is true, holding the Guests tile.
        // With every flag off the list is empty and g shows the fallback.
        val sections = listOfNotNull(
            MainSection(r5.b("Работа", "Work"), materialIcon("Filled.Work"), ThemeColors.accent, work).takeIf { work.isNotEmpty() },
            MainSection(r5.b("Обучение", "Learning"), materialIcon("Filled.School"), ThemeColors.accent, learning).takeIf { learning.isNotEmpty() },
            MainSection(r5.b("Кальянная и склад", "Hookah and store"), materialIcon("Filled.Inventory"), ThemeColors.warning, stock).takeIf { stock.isNotEmpty() },
            MainSection(if (isManager) r5.b("Управление", "Management") else r5.b("Заведение", "Venue"), materialIcon("Filled.Store"), ThemeColors.success, venue)
                .takeIf { venue.isNotEmpty() },
        )
        // The model is rebuilt on every recomposition of f, from the flags as they are at that
        // moment.
        g(MainScreenModel(sections))
    }

    /**
     * Forwards all 35 arguments in the same order. Most of them share a type, so swapping two
     * flags or two actions would still compile; keep this list aligned with the parameter list
     * above.
     */
    @JvmStatic
    fun f(
        isManager: Boolean, goLists: Boolean, onGoLists: () -> Any?, messenger: Boolean, tasks: Boolean,
        schedule: Boolean, salary: Boolean, onboarding: Boolean, checklists: Boolean, certification: Boolean,
        news: Boolean, everydayReport: Boolean, hookahStorage: Boolean, shelfAdmin: Boolean, onShelfAdmin: () -> Any?,
        shelfEdit: Boolean, onShelfEdit: () -> Any?, hookahOrders: Boolean, onHookahOrders: () -> Any?,
        storeBalance: Boolean, guests: Boolean, onGuests: () -> Any?, plan: Boolean, onPlan: () -> Any?,
        onSchedule: () -> Any?, onSalary: () -> Any?, onOnboarding: () -> Any?, onChecklists: () -> Any?,
        onCertification: () -> Any?, onMessenger: () -> Any?, onTasks: () -> Any?, onNews: () -> Any?,
        onEverydayReport: () -> Any?, onHookahStorage: () -> Any?, onStoreBalance: () -> Any?,
        composer: Composer, changed: Int,
    ) = f(
        isManager, goLists, onGoLists, messenger, tasks, schedule, salary, onboarding, checklists, certification,
        news, everydayReport, hookahStorage, shelfAdmin, onShelfAdmin, shelfEdit, onShelfEdit, hookahOrders,
        onHookahOrders, storeBalance, guests, onGuests, plan, onPlan, onSchedule, onSalary, onOnboarding,
        onChecklists, onCertification, onMessenger, onTasks, onNews, onEverydayReport, onHookahStorage, onStoreBalance,
    )

    /** The screen for a built [model]; with no section open it says so. */
    @JvmStatic
    @Composable
    fun g(model: MainScreenModel) {
        // Only an empty section list leads here; sections with no tiles were already dropped in f.
        if (model.sections.isEmpty()) {
            // Muted text with 16dp padding, and no action, for a user with no permitted sections.
            Text(r5.b("Нет доступных разделов", "No sections available"), Modifier.padding(16.dp), color = ThemeColors.textSecondary)
        } else {
            // Passes the same list, so the order of sections on screen is the order built in f.
            a(model.sections)
        }
    }

    /**
     * Composer and changed are dropped; the model is passed through unchanged.
     */
    @JvmStatic
    fun g(model: MainScreenModel, composer: Composer, changed: Int) = g(model)

    /** [icon] in [color] on a tint of it, [size] dp square (a section's or tile's mark). */
    @JvmStatic
    fun c(icon: androidx.compose.ui.graphics.vector.f, color: Color, size: Int, composer: Composer, changed: Int) =
        Box(Modifier.size(size.dp).clip(RoundedCornerShape(10.dp)).background(color.copy(alpha = 0.15f)), contentAlignment = Alignment.Center) {
            // A null description leaves the mark out of accessibility announcements; the tint uses
            // the same colour as the 15% alpha background behind it.
            Icon(icon, null, tint = color)
        }

    /** The list/grid switch: the mode's icon ([ViewModeSection]); a tap hands the other mode to [onToggle]. */
    @JvmStatic
    fun d(isList: Boolean, onToggle: functions.ValueCallback, composer: Composer, changed: Int) =
        IconButton(onClick = ClickHandler(onToggle, isList, 0)) { ViewModeSection(isList, 0).invoke(currentComposer, 0) }

    /** The screen for [model] inside [modifier] (ComposeDispatchLambda case 0). */
    @JvmStatic
    fun b(model: MainScreenModel, modifier: Modifier, composer: Composer, changed: Int) = Box(modifier) { g(model) }
}
