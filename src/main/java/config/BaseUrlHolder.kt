/*
 * Makes app.network.ApiConfig usable as BaseUrlHolder here; both names denote one type.
 */
package config

typealias BaseUrlHolder = app.network.ApiConfig
