/*
 * Keeps the messenger's messages in the cached_messages table and offers four operations: insert
 * or replace, replace one conversation's rows, clear the table, and a Flow of one conversation's
 * rows. Each write runs through inTransaction, which wraps its block in begin,
 * setTransactionSuccessful and end. A failure inside the block therefore undoes everything it
 * wrote. The statements are built once per DAO. The shared delete statements are acquired and
 * released around each run by execute. observe builds a fresh query on every run of its Callable,
 * and Room runs that Callable again after each change to the table.
 */
package dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import entity.CachedMessageEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * The messenger's message cache in cached_messages (Room's generated DAO, written out by hand).
 * Writes run on Room's executor, each in one transaction.
 */
class CachedMessageDao(@JvmField val database: RoomDatabase) {
    /**
     * Fills the nine placeholders of one entity in column order, and insert(list) applies this to
     * each message in turn.
     */
    private val insertion = object : EntityInsertionAdapter<CachedMessageEntity>(database) {
        // With OR REPLACE, inserting an id that is already stored overwrites that row instead of
        // failing on the primary key.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `cached_messages` (`id`,`conversationId`,`topicId`,`senderId`,`senderName`," +
                "`senderAvatarUrl`,`content`,`messageType`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?)"

        // Placeholder indexes start at 1 and follow the column list of createQuery, so a new
        // column must shift both the SQL and these indexes.
        override fun bind(statement: SupportSQLiteStatement, entity: CachedMessageEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.conversationId.toLong())
            // A null topicId binds SQL NULL at index 3, and topicId 5 binds 5; senderAvatarUrl is
            // handled the same way at index 6.
            entity.topicId?.let { statement.bindLong(3, it.toLong()) } ?: statement.bindNull(3)
            statement.bindLong(4, entity.senderId.toLong())
            statement.bindString(5, entity.senderName)
            entity.senderAvatarUrl?.let { statement.bindString(6, it) } ?: statement.bindNull(6)
            statement.bindString(7, entity.content)
            statement.bindString(8, entity.messageType)
            statement.bindString(9, entity.createdAt)
        }
    }

    /**
     * The placeholder is the conversation id, bound by upsertAll through execute.
     */
    private val deleteConversation = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM `cached_messages` WHERE `conversationId` = ?"
    }

    private val deleteAll = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM `cached_messages`"
    }

    /** Adds the messages, replacing rows with the same id. */
    suspend fun insertMessages(messages: List<CachedMessageEntity>) {
        inTransaction { insertion.insert(messages) }
    }

    /** Replaces what is cached for the conversation with [messages]. */
    suspend fun upsertAll(conversationId: Int, messages: List<CachedMessageEntity>) {
        inTransaction {
            // The delete and the insert share one transaction, so if the insert throws, the
            // deleted rows come back on rollback.
            execute(deleteConversation) { it.bindLong(1, conversationId.toLong()) }
            insertion.insert(messages)
        }
    }

    /** Empties the cache. */
    suspend fun clearJvm() {
        // The bind lambda is empty because this statement has no placeholders.
        inTransaction { execute(deleteAll) {} }
    }

    /** The conversation's cached messages by id, emitted again after every change to the table. */
    fun observe(conversationId: Int): Flow<List<CachedMessageEntity>> =
        CoroutinesRoom.createFlow(database, false, arrayOf("cached_messages"), Callable {
            // Acquiring a new query on each emission is needed because the finally below releases
            // it back to Room's pool.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM `cached_messages` WHERE `conversationId` = ? ORDER BY `id`", 1)
            query.bindLong(1, conversationId.toLong())
            try {
                // The use block closes the cursor even when getColumnIndexOrThrow throws because a
                // column name is missing.
                database.query(query).use { cursor ->
                    val columns = listOf(
                        "id", "conversationId", "topicId", "senderId", "senderName", "senderAvatarUrl", "content",
                        "messageType", "createdAt",
                    ).map(cursor::getColumnIndexOrThrow)
                    buildList {
                        while (cursor.moveToNext()) {
                            // Rows arrive in id order, and an empty result gives an empty list;
                            // topicId is checked with isNull first because getInt would return 0
                            // for a NULL column.
                            add(
                                CachedMessageEntity(
                                    id = cursor.getInt(columns[0]),
                                    conversationId = cursor.getInt(columns[1]),
                                    topicId = if (cursor.isNull(columns[2])) null else cursor.getInt(columns[2]),
                                    senderId = cursor.getInt(columns[3]),
                                    senderName = cursor.getString(columns[4]),
                                    senderAvatarUrl = cursor.getString(columns[5]),
                                    content = cursor.getString(columns[6]),
                                    messageType = cursor.getString(columns[7]),
                                    createdAt = cursor.getString(columns[8]),
                                )
                            )
                        }
                    }
                }
            } finally {
                // This runs whether the read succeeded or threw.
                query.release()
            }
        })

    /**
     * Passing true to CoroutinesRoom.execute marks the Callable as transactional, and the Callable
     * still opens and closes the transaction itself.
     */
    private suspend fun inTransaction(block: () -> Unit) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                block()
                // This line is reached only when block returns normally; if block throws,
                // endTransaction rolls back its writes.
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /**
     * The statement is released in the finally so the next call can acquire it again, and the row
     * count from executeUpdateDelete is dropped.
     */
    private fun execute(statement: SharedSQLiteStatement, bind: (SupportSQLiteStatement) -> Unit) {
        val acquired = statement.acquire()
        try {
            bind(acquired)
            acquired.executeUpdateDelete()
        } finally {
            statement.release(acquired)
        }
    }
}
