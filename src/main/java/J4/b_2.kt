package J4

/**
 * The minified name of the messenger cache DAO; dao.CachedMessageDao extends it, so Java code can
 * hold the DAO under this name.
 */
abstract class b_2
