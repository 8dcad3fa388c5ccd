/*
 * Makes dao.CachedMessageDao reachable as db.CachedMessageDao; both names denote one class.
 */
package db

typealias CachedMessageDao = dao.CachedMessageDao
