package app.network

/**
 * The base-URL holder that every API call's host comes from (config.BaseUrlHolder,
 * config.AppConfig and H4.a_2 name this class). Null until a server is chosen.
 */
class ApiConfig {
    @Volatile
    var baseUrl: String? = null
}
