/*
 * Immutable value holding an id, a title and an optional icon.
 */
package ru.lorlavel.app.ui.floor

import androidx.compose.ui.graphics.vector.ImageVector

internal data class Chip(val id: String, val title: String, val icon: ImageVector?)
