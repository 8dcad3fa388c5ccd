// SQLite's SupportSQLiteOpenHelper.Configuration under its minified name (context, name, callback, useNoBackupDirectory).
package androidx.room

typealias i_2 = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
