package ru.lorlavel.app.ui.common

import androidx.compose.runtime.MutableState
import java.io.File

/**
 * Loads the cached image file for [full] into [file] when none has been loaded yet.
 */
internal class AvatarFileLoader(
    private val full: String?,
    private val px: Int,
    private val file: MutableState<File?>,
) {
    suspend operator fun invoke() {
        // An already loaded file is kept, and a null URL leaves the state unchanged.
        if (file.value == null) {
            full?.let { file.value = ImageCache.fetchFile(it, px) }
        }
    }
}
