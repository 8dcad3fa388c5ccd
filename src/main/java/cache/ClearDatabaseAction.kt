package cache

import dao.CachedMessageDao

/**
 * Suspend actions run inside a database transaction; kind 0 empties the messenger cache of the
 * captured DAO.
 */
class ClearDatabaseAction(private val kind: Int, private val captured: Any) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            0 -> (captured as CachedMessageDao).clearJvm()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
