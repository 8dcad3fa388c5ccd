/*
 * Lets code refer to dao.CachedMessageDao under the name J4.b_2.
 */
package J4

typealias b_2 = dao.CachedMessageDao
