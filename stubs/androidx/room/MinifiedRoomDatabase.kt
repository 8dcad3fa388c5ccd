// Room's RoomDatabase under the minified member names its generated subclass implements: d() = createInvalidationTracker, e(config) = createOpenHelper, f(specs) = getAutoMigrations, h() = getRequiredAutoMigrationSpecs, i() = getRequiredTypeConverters.
package androidx.room

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

abstract class MinifiedRoomDatabase : RoomDatabase() {
    abstract fun d(): InvalidationTracker

    abstract fun e(configuration: d_2): SupportSQLiteOpenHelper

    abstract fun f(map: LinkedHashMap<*, *>): List<*>

    abstract fun h(): Set<*>

    abstract fun i(): Map<*, *>

    override fun createInvalidationTracker(): InvalidationTracker = d()

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = e(d_2(config))

    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, @JvmSuppressWildcards AutoMigrationSpec>,
    ): List<Migration> = f(LinkedHashMap(autoMigrationSpecs)).map { it as Migration }

    @Suppress("UNCHECKED_CAST")
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> =
        h() as Set<Class<out AutoMigrationSpec>>

    @Suppress("UNCHECKED_CAST")
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = i() as Map<Class<*>, List<Class<*>>>

    /** What a generated open delegate does once the file is open: Room's bookkeeping, then the callbacks. */
    fun onDatabaseOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        mCallbacks?.forEach { it.onOpen(db) }
    }

    fun onDatabaseCreated(db: SupportSQLiteDatabase) {
        mCallbacks?.forEach { it.onCreate(db) }
    }

    fun onDatabaseDestructivelyMigrated(db: SupportSQLiteDatabase) {
        mCallbacks?.forEach { it.onDestructiveMigration(db) }
    }
}
