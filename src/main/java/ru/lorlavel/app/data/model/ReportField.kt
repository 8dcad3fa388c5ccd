/*
 * Models one report cell whose value string may hold plain text or a JSON array, and classifies
 * what kind of block the cell is. The companion parses that JSON with one shared Gson instance
 * into either name/value rows or file descriptors. Malformed input yields null or an empty list
 * instead of an exception. Each derived property re-parses value on every access, so nothing is
 * cached.
 */
package ru.lorlavel.app.data.model

import com.google.android.gms.internal.mlkit_vision_barcode.r5
import com.google.gson.Gson

// MARK: — Ячейка отчёта

// value хранится как String, даже если это JSON (для custom/file).
data class ReportField(
    val name: String,
    val value: String? = null,
    val fieldType: String? = null,
    val customTemplate: String? = null
) {
    data class FileDescriptor(
        val url: String = "",
        val key: String = "",
        val name: String = "",
        val size: Long = 0,
        val mimeType: String = ""
    ) {
        val humanSize: String get() = r5.a(size)
        val isImage: Boolean get() = mimeType.startsWith("image/")
    }

    data class CustomRow(val name: String? = null, val value: String? = null)

    companion object {
        private val gson = Gson()

        /**
         * Gives null for non-array text, a parse failure, or rows that all lack name and value.
         * Otherwise it drops rows where both are null or empty. For example,
         * [{"name":"","value":""}] passes the check, since the strings are non-null, but filters
         * to an empty list rather than null.
         */
        fun parseCustomRows(s: String?): List<CustomRow>? {
            val trimmed = (s ?: "").trim()
            if (!trimmed.startsWith("[")) return null
            return try {
                val rows = gson.fromJson(trimmed, Array<CustomRow>::class.java)?.toList().orEmpty()
                // Нужна хотя бы одна строка с name или value, отличными от null
                if (rows.any { it.name != null || it.value != null }) {
                    rows.filter { !it.name.isNullOrEmpty() || !it.value.isNullOrEmpty() }
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }

        fun parseFiles(s: String?): List<FileDescriptor> {
            val trimmed = (s ?: "").trim()
            if (!trimmed.startsWith("[")) return emptyList()
            return try {
                // Descriptors without a url are discarded.
                gson.fromJson(trimmed, Array<FileDescriptor>::class.java)?.toList().orEmpty()
                    .filter { it.url.isNotEmpty() }
            } catch (e: Exception) { emptyList() }
        }
    }

    val customRows: List<CustomRow>? get() = parseCustomRows(value)
    val files: List<FileDescriptor> get() = parseFiles(value)

    val isCustomBlock: Boolean
        get() {
            val t = fieldType?.lowercase().orEmpty()
            // An explicit custom type wins; an untyped value that parses as rows, even to an empty
            // list, also counts as custom.
            return t == "custom" || (t.isEmpty() && parseCustomRows(value) != null)
        }

    val isFileBlock: Boolean get() = fieldType?.lowercase() == "file"
    val isDivider: Boolean get() = fieldType?.lowercase() == "divider"
    val isSectionHeader: Boolean
        get() {
            if (isDivider) return false
            val t = fieldType?.lowercase().orEmpty()
            val v = value?.trim().orEmpty()
            // A header needs a non-blank name and a blank value, and must not be typed custom.
            return name.trim().isNotEmpty() && v.isEmpty() && t != "custom" &&
                (t.isNotEmpty() || parseCustomRows(value) == null)
        }
}
