/*
 * Room calls this delegate while it opens app.db. On first creation it makes cached_messages, and
 * on a destructive migration it drops that table. Before use it compares the table Room reads from
 * disk with a column list built here and reports any mismatch. The CREATE statement and the
 * validation list must agree on columns, nullability and primary key.
 */
package app.tasks

import androidx.room.MinifiedRoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The schema of app.db, version 1 (Room's generated open delegate, written out by hand): creates,
 * drops and checks cached_messages and tells the database when the file is created or opened.
 */
class DatabaseOpenCallback(private val database: MinifiedRoomDatabase) : RoomOpenHelper.Delegate(1) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `cached_messages` (`id` INTEGER NOT NULL, `conversationId` INTEGER NOT NULL, " +
                "`topicId` INTEGER, `senderId` INTEGER NOT NULL, `senderName` TEXT NOT NULL, `senderAvatarUrl` TEXT, " +
                "`content` TEXT NOT NULL, `messageType` TEXT NOT NULL, `createdAt` TEXT NOT NULL, PRIMARY KEY(`id`))"
        )
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `cached_messages`")
        // Lets the database run its destructive-migration hooks once the table is gone.
        database.onDatabaseDestructivelyMigrated(db)
    }

    override fun onCreate(db: SupportSQLiteDatabase) = database.onDatabaseCreated(db)

    override fun onOpen(db: SupportSQLiteDatabase) = database.onDatabaseOpened(db)

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // A trailing "?" marks a nullable column: it is stripped from the type and clears notNull.
        // Only id gets primary-key position 1, matching PRIMARY KEY(`id`). For example, topicId
        // becomes INTEGER, nullable, position 0.
        val columns = listOf(
            "id" to "INTEGER", "conversationId" to "INTEGER", "topicId" to "INTEGER?", "senderId" to "INTEGER",
            "senderName" to "TEXT", "senderAvatarUrl" to "TEXT?", "content" to "TEXT", "messageType" to "TEXT",
            "createdAt" to "TEXT",
        ).associate { (name, type) ->
            name to TableInfo.Column(name, type.removeSuffix("?"), !type.endsWith("?"), if (name == "id") 1 else 0, null, TableInfo.CREATED_FROM_ENTITY)
        }
        // No foreign keys or indices are expected, so a table that has either fails validation.
        val expected = TableInfo("cached_messages", columns, emptySet(), emptySet())
        val found = TableInfo.read(db, "cached_messages")
        return if (expected == found) {
            RoomOpenHelper.ValidationResult(true, null)
        } else {
            RoomOpenHelper.ValidationResult(false, "cached_messages(entity.CachedMessageEntity).\n Expected:\n$expected\n Found:\n$found")
        }
    }
}
