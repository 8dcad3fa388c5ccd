package ru.lorlavel.app.data.local;

import dao.CachedMessageDao;

import androidx.room.MinifiedRoomDatabase;

/**
 * Room supplies the concrete subclass. cachedMessageDao() is the only accessor.
 */
public abstract class AppDatabase extends MinifiedRoomDatabase {

    public abstract CachedMessageDao cachedMessageDao();
}
