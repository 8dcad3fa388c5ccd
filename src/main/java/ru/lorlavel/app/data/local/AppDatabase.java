package ru.lorlavel.app.data.local;

import dao.CachedMessageDao;

import androidx.room.RoomDatabase;

/**
 * Room supplies the concrete subclass. dao() is the only accessor, returning the CachedMessageDao.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract CachedMessageDao dao();
}
