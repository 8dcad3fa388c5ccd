/*
 * Runs the checklist screens under Robolectric against the harness backend: each test logs in,
 * builds a ChecklistViewModel from the harness component, and hosts the list or a single checklist
 * as a navigation route. The first test fills checklist 1, answering one item with a photo
 * returned for a gallery request, and submits it. It then checks the server's submission row, the
 * telegram rows, the list and the emptied draft store. The second test shows that answers left
 * unsent sit in the checklist store, where a later view model picks them up, and that a refresh
 * drops them once they are older than twelve hours.
 */
package ru.lorlavel.app.ui.checklists

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.navigation.compose.composable
import com.google.android.gms.internal.mlkit_vision_barcode.m5
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorlavel.app.AppHarness
import ru.lorlavel.app.serverRows

/** Checklists, begun behind the licence check with their screens opened directly. */
@RunWith(RobolectricTestRunner::class)
class ChecklistsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own harness, which tearDown
     * closes.
     */
    private val app = AppHarness()
    private val c = app.component

    @After
    fun tearDown() = app.close()

    /**
     * Each call builds a new view model over the same component, so a second view model can read
     * what the first left in the checklist store; the draft test relies on this.
     */
    private fun viewModel() = ChecklistViewModel(c.authApi.get(), c.preferencesStorage.get(), c.module.context, c.checklistStore.get())

    /** A picture in the app's cache, as the gallery hands one back. */
    private fun picture(): Uri {
        val file = File(app.app.cacheDir, "picked.jpg")
        // A 40×30 ARGB bitmap is written as a JPEG at quality 90 to cacheDir/picked.jpg; the file
        // Uri stands in for what a gallery returns.
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    @Test
    fun aChecklistIsFilledWithAPhotoFromTheGalleryAndSentWithItsReport() {
        val user = app.logIn()
        val vm = viewModel()
        val list = app.open("checklists") { composable("checklists") { m5.b({}, {}, vm) } }
        // The screen dump is the failure message, so a timeout prints what was actually shown.
        assertTrue(list.dump(), list.waitUntil { list.find("Открытие смены") != null })
        // Ivan is a waiter: the bar's and the hookah master's checklists are not his.
        assertNull(list.find("Закрытие бара"))

        // Checklist id 1 is hosted with the signed-in user and the same view model as the list.
        val host = app.open("checklists/1") { composable("checklists/1") { ChecklistScreen(1, user, {}, vm) } }
        assertTrue(host.waitUntil { host.find("Включить свет и музыку") != null })
        // A required item can't be left undone.
        assertTrue(!host.find("Не выполнено")!!.selfOrAncestorWith("onClick")!!.enabled)
        host.click("Выполнено")
        // Answering the first item brings up the second.
        assertNotNull(host.find("Проверить чистоту зала"))
        // Done without the photo it needs asks for the photo first.
        host.click("Выполнено")
        host.click("Галерея")
        val activity = shadowOf(app.activity)
        // Robolectric records the activity started for a result; popping it gives the gallery
        // request, and receiveResult answers it with RESULT_OK and the picture's Uri.
        val pick = activity.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        activity.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture()))
        // "Фото 1" appears as a content description only once the picture is attached to the item.
        assertTrue(host.dump(), host.waitUntil { host.root.findByContentDescription("Фото 1") != null })
        host.click("Выполнено")
        // Answers are now done, done, not done, which is the [true, true, false] checked against
        // the server below.
        host.click("Не выполнено")
        assertTrue(host.waitUntil { host.find("Проверьте ответы") != null })
        host.click("Отправить")
        // Sending includes the photo, so this wait gets 15000 instead of the default.
        assertTrue(host.dump(), host.waitUntil(15000) { host.find("Чек-лист отправлен") != null })

        // single() fails unless exactly one submission reached the server.
        val sent = serverRows("lounge.example", "checklistSubmissions").single()
        assertEquals(listOf(true, true, false), sent.getAsJsonArray("items").map { it.asJsonObject["done"].asBoolean })
        // Item index 1 is the one answered with the photo; its URL must match the telegram photo
        // row.
        val photoUrl = sent.getAsJsonArray("items")[1].asJsonObject["photoUrl"].asString
        val telegram = serverRows("lounge.example", "telegram")
        assertTrue(telegram.any { it["kind"].asString == "message" && it["text"].asString.contains("Проверить кассу: ❌") })
        assertTrue(telegram.any { it["kind"].asString == "photo" && it["fileUrl"].asString == photoUrl })
        // Sent today, it leaves the list; its draft is gone.
        assertTrue(runBlocking { c.authApi.get().getChecklists() }.single { it.id == 1 }.submittedToday)
        // Both the view model's list and the store are polled, since both must clear after
        // sending.
        assertTrue(app.waitUntil { vm.drafts.value.checklists.none { it.id == 1 } && c.checklistStore.get().state.value.isEmpty() })
    }

    @Test
    fun anUnsentChecklistKeepsItsAnswersAsADraftForTwelveHours() {
        val user = app.logIn()
        val filling = viewModel()
        val host = app.open("checklists/1") { composable("checklists/1") { ChecklistScreen(1, user, {}, filling) } }
        assertTrue(host.waitUntil { host.find("Включить свет и музыку") != null })
        host.click("Выполнено")
        // Back on the list later (another view model), the card goes on from the draft.
        val vm = viewModel()
        val list = app.open("checklists") { composable("checklists") { m5.b({}, {}, vm) } }
        // "1/3 пунктов" means one of three items is answered, taken from the draft; "далее" is the
        // continue label.
        assertTrue(list.dump(), list.waitUntil { list.find("1/3 пунктов") != null })
        assertNotNull(list.find("далее"))
        // A draft older than twelve hours is dropped.
        val store = c.checklistStore.get()
        // 43_200_001 ms is twelve hours (43_200_000 ms) plus 1 ms, which puts every draft just
        // past the limit.
        store.state.value = store.state.value.mapValues { it.value.copy(updatedAt = System.currentTimeMillis() - 43_200_001L) }
        vm.refresh()
        // After refresh the card counts zero answers and offers "начать" again.
        assertTrue(list.waitUntil { list.find("0/3 пунктов") != null && list.find("начать") != null })
    }
}
