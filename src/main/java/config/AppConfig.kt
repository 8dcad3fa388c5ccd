/*
 * Gives the type app.network.ApiConfig a second name, AppConfig, in this package.
 */
package config

typealias AppConfig = app.network.ApiConfig
