package ru.lorlavel.app.data.model

/**
 * Представляет один сконфигурированный сервер/организацию.
 */
data class ServerInfo(
    val id: String, // Уникальный ID сервера
    val name: String, // Название сервера
    val domain: String, // Домен сервера
    val token: String,
    val requiresDeviceCheck: Boolean
)
