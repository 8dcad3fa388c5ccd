/*
 * Lets code in app.cache use dao.CachedMessageDao under the same simple name.
 */
package app.cache

typealias CachedMessageDao = dao.CachedMessageDao
