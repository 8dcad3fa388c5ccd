/*
 * Describes one report field. Formula fields keep the names of their input fields as a JSON array
 * string, which is decoded each time it is read.
 */
package ru.lorlavel.app.data.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class EverydayReportField(
    val id: Int,
    val name: String,
    val description: String?,
    val fieldType: String,
    val inputType: String?,
    val defaultValue: String?,
    val isRequired: Boolean,
    val order: Int,
    val allowMultiple: Boolean = false,
    val maxFileSizeMb: Int? = null,
    @SerializedName("formulaExpression")
    val formulaExpression: String? = null,
    @SerializedName("formulaFields")
    val formulaFieldsJson: String? = null
) {
    val formulaFieldNames: List<String>
        get() = formulaFieldsJson?.let {
            // A new Gson parses the string on every access. For example, ["a","b"] yields [a, b];
            // a null string or malformed JSON yields an empty list.
            runCatching { Gson().fromJson(it, Array<String>::class.java).toList() }.getOrElse { emptyList() }
        } ?: emptyList()
}
