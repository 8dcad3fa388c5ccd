/*
 * Abstract database class extending MinifiedRoomDatabase that exposes one accessor, dao, returning
 * a CachedMessageDao.
 */
package ru.lorlavel.app.data.local;

import dao.CachedMessageDao;

import androidx.room.MinifiedRoomDatabase;

public abstract class AppDatabase extends MinifiedRoomDatabase {

    public abstract CachedMessageDao dao();
}
