/*
 * Backs AppDatabase with a single table, cached_messages, and a single DAO, CachedMessageDao. e()
 * wraps DatabaseOpenCallback and two fixed strings in an OpenHelperCallback and builds the
 * SupportSQLiteOpenHelper through the configuration. d() names the table, and clearAllTables
 * empties it inside a transaction. The DAO is created on first request and then shared.
 */
package ru.lorlavel.app.data.local

import android.content.Context
import androidx.room.d_2
import androidx.room.i_2
import androidx.room.k_2
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.tasks.DatabaseOpenCallback
import dao.CachedMessageDao
import helper.OpenHelperCallback
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

class AppDatabase_Impl : AppDatabase() {
    /**
     * Volatile so that a DAO stored under the lock in dao() is visible to threads that read _db
     * without taking the lock.
     */
    @Volatile
    @JvmField
    var _db: CachedMessageDao? = null

    override fun d(): k_2 {
        val shadowTables = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        return k_2(this, shadowTables, viewTables, "cached_messages")
    }

    public override fun e(configuration: d_2): SupportSQLiteOpenHelper {
        val openDelegate = OpenHelperCallback(
            configuration,
            DatabaseOpenCallback(this),
            "7fc9e0cd73fe84b0e293bd2426abe70a",
            "8dc6a845053c6221a22c021ee890be5a"
        )
        val context: Context = configuration.a
        val helperConfiguration = i_2(context, configuration.b, openDelegate, false)
        return configuration.c.a(helperConfiguration)
    }

    override fun f(map: LinkedHashMap<*, *>): List<*> {
        return ArrayList<Any>()
    }

    override fun h(): Set<*> {
        return HashSet<Any>()
    }

    override fun i(): Map<*, *> {
        val map = HashMap<Class<*>, List<*>>()
        map[CachedMessageDao::class.java] = Collections.EMPTY_LIST
        return map
    }

    override fun clearAllTables() {
        assertNotMainThread()
        // If execSQL throws, setTransactionSuccessful is skipped, and endTransaction in finally
        // still ends the transaction, so the delete is not committed.
        beginTransaction()
        try {
            openHelper.writableDatabase.execSQL("DELETE FROM `cached_messages`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    override fun dao(): CachedMessageDao {
        if (_db == null) {
            // _db is read again under the lock, so two threads that both passed the first null
            // check still create only one CachedMessageDao.
            return synchronized(this) {
                var dao = _db
                if (dao == null) {
                    dao = CachedMessageDao(this)
                    this._db = dao
                }
                dao
            }
        } else {
            return _db!!
        }
    }
}
