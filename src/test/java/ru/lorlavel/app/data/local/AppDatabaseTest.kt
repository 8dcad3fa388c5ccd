/*
 * Checks the cached-message table through the DAO of a Room database built over the Robolectric
 * application. One test inserts rows for two conversations and collects one conversation's Flow on
 * another thread, then replaces that conversation's rows and checks the collector sees the new
 * list while the other conversation is untouched. The other test runs the clearing action inside a
 * Room transaction and reads both conversations back empty. JUnit builds a new instance, and with
 * it this database, for each test, and tearDown closes it.
 */
package ru.lorlavel.app.data.local

import android.app.Application
import androidx.room.Room
import androidx.room.withTransaction
import cache.ClearDatabaseAction
import entity.CachedMessageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The messenger cache on the app's database, built as SwitchingProvider builds it (id 16). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    /**
     * If an existing file's schema does not match, Room drops and recreates the tables instead of
     * failing on a missing migration.
     */
    private val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "app.db")
        .fallbackToDestructiveMigration()
        .build()
    private val dao = database.dao()

    /**
     * The id also fills the day digit of the timestamp, so only single-digit ids give a
     * well-formed timestamp.
     */
    private fun message(id: Int, conversationId: Int, content: String) =
        CachedMessageEntity(id, conversationId, null, 3, "Anna", null, content, "text", "2024-05-0${id}T10:00:00")

    @After
    fun tearDown() = database.close()

    @Test
    fun cachedMessagesAreStoredAndReadPerConversation() = runBlocking {
        dao.insertMessages(listOf(message(2, 7, "b"), message(1, 7, "a"), message(3, 8, "other")))
        // Unlimited capacity means the collector's send never suspends, and every emission is kept
        // in order for the receives below.
        val cached = Channel<List<CachedMessageEntity>>(Channel.UNLIMITED)
        // Collected on Dispatchers.Default so runBlocking's own thread stays free to receive; the
        // first emission holds conversation 7's current rows, and the assertion expects them in id
        // order (1, 2) although they were inserted as 2, 1.
        val watcher = launch(Dispatchers.Default) { dao.observe(7).collect { cached.send(it) } }
        assertEquals(listOf(message(1, 7, "a"), message(2, 7, "b")), cached.receive())

        // A fresh load replaces the conversation's cache, the watcher sees it, and other conversations stay.
        dao.upsertAll(7, listOf(message(2, 7, "b edited"), message(4, 7, "d")))
        // Message 1 is gone, 2 is edited and 4 is new, so upsertAll replaces the conversation's
        // rows instead of merging them; the timeout bounds the wait for the collector's second
        // emission.
        assertEquals(listOf(message(2, 7, "b edited"), message(4, 7, "d")), withTimeout(5_000) { cached.receive() })
        assertEquals(listOf(message(3, 8, "other")), dao.observe(8).first())
        // Without cancelling the child collector, runBlocking would wait on it forever and the
        // test would never end.
        watcher.cancel()
    }

    @Test
    fun aServerSwitchEmptiesTheCache() = runBlocking {
        dao.insertMessages(listOf(message(1, 7, "a"), message(3, 8, "other")))

        database.withTransaction(ClearDatabaseAction(0, dao))

        assertEquals(emptyList<CachedMessageEntity>(), dao.observe(7).first())
        assertEquals(emptyList<CachedMessageEntity>(), dao.observe(8).first())
    }
}
