// SQLite's SupportSQLiteOpenHelper under a readable name.
package sqlite

typealias DatabaseOpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
