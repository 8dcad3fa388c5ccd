/*
 * Checks the hookah catalogue and the error state that three hookah screens show when the session
 * is refused. The first test opens the catalogue through HookahViewModel and walks from category
 * to brand to products. It then narrows the tree by name search and by a tag, and resets. The
 * second test logs out on the server before any view model exists and registers three routes on
 * one nav graph. It visits each route and expects a retry button, then checks that all three view
 * models hold an error and that the catalogue and shelf hold no data.
 */
package ru.lorlavel.app.ui.hookah

import androidx.navigation.compose.composable
import com.google.android.gms.internal.mlkit_vision_barcode.Q5
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorlavel.app.AppHarness

/** The hookah storage from the venue's catalog, with its search and tag filter. */
@RunWith(RobolectricTestRunner::class)
class HookahCatalogTest {
    private val app = AppHarness()

    @After
    fun tearDown() = app.close()

    @Test
    fun categoriesOpenToBrandsAndProductsAndTheSearchAndTagsNarrowThem() {
        val user = app.logIn("+79000000003", "maria123")
        val vm = HookahViewModel(app.component.authApi.get())
        val host = app.open("hookah") { nav -> composable("hookah") { Q5.a(user, { nav.popBackStack() }, vm) } }
        assertTrue(host.waitUntil { host.find("Табак") != null })
        // Categories start closed, so a brand name shows up only after its category is tapped.
        assertNull(host.find("Darkside"))

        host.click("Табак")
        host.click("Darkside")
        assertNotNull(host.find("Supernova"))
        assertNotNull(host.find("Bananapapa"))

        // A search opens every category it matches in; brands stay closed until tapped.
        host.type("Поиск по названию", "pink")
        // "Угли" has no product matching "pink", so that category is hidden while the search is
        // active.
        assertNull(host.find("Угли"))
        host.click("MustHave")
        assertNotNull(host.find("Pinkman"))
        // Supernova does not match "pink", so it drops out even inside an open brand.
        assertNull(host.find("Supernova"))

        // A tag keeps only the products that carry it, and opens their brands.
        host.root.find { it.kind == "text_field" }!!.typeText("")
        host.awaitIdle()
        host.click("Новинка")
        // With the "Новинка" tag, Supernova stays and Bananapapa goes, so the seed data has only
        // Supernova carrying that tag.
        assertNotNull(host.find("Supernova"))
        assertNull(host.find("Bananapapa"))
        host.click("Сбросить")
        // The reset clears the tag, and the categories hidden by the filter, such as "Угли", come
        // back.
        assertNotNull(host.find("Угли"))
    }

    @Test
    fun aRefusedSessionShowsEachScreensErrorWithARetry() {
        app.logIn("+79000000003", "maria123")
        kotlinx.coroutines.runBlocking { app.component.towerSyncApi.get().logout() }
        val api = app.component.authApi.get()
        val catalog = HookahViewModel(api)
        val shelf = HookahShelfViewModel(api)
        val orders = HookahShelfViewModel2(api)
        val host = app.open("hookah") { nav ->
            composable("hookah") { Q5.a(null, {}, catalog) }
            composable("hookah-shelf") { com.google.android.gms.internal.mlkit_vision_barcode.R5.a({}, false, shelf) }
            composable("hookah-orders") { com.google.android.gms.internal.mlkit_vision_barcode.P5.e({}, orders) }
        }
        for (route in listOf("hookah", "hookah-shelf", "hookah-orders")) {
            // "hookah" is the start destination; for the other routes the NavController is read
            // from the nav_host node's props and navigated to directly.
            if (route != "hookah") host.root.find { it.kind == "nav_host" }!!.props["navController"].let { (it as androidx.navigation.NavController).navigate(route) }
            // The route is the assertion message, so a failure names the screen that never showed
            // a retry.
            assertTrue(route, host.waitUntil { host.find("Повторить") != null })
        }
        assertNotNull(catalog.uiState.value.error)
        assertNotNull(shelf.uiState.value.error)
        assertNotNull(orders.stateFlow.value.error)
        // A failed load must leave the lists empty rather than holding stale or partial data.
        assertTrue(catalog.uiState.value.categories.isEmpty() && shelf.uiState.value.items.isEmpty())
    }
}
