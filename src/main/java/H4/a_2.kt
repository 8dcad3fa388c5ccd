/*
 * Makes H4.a_2 another name for ApiConfig, the shared base-URL holder.
 */
package H4

typealias a_2 = app.network.ApiConfig
