package H4

/**
 * The base-URL holder that every API call's host comes from (app.network.ApiConfig,
 * config.BaseUrlHolder and config.AppConfig name this class). Null until a server is chosen.
 */
class a_2 {
    @Volatile
    var baseUrl: String? = null
}
