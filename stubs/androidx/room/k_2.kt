// Room's InvalidationTracker under its minified name (database, shadow tables, view tables, table names).
package androidx.room

typealias k_2 = InvalidationTracker
