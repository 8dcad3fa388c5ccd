/*
 * Describes one question, whose type string selects free text, single choice or multiple choice.
 */
package ru.lorlavel.app.data.model

data class CertificationQuestion(
    val id: Int,
    val type: String,
    val question: String,
    val options: List<String>?,
    val order: Int
) {
    /**
     * Each check is an exact, case-sensitive match, so any other type leaves all three flags
     * false.
     */
    val isFreeText: Boolean get() = type == "text"
    val isSingleChoice: Boolean get() = type == "select"
    val isMultipleChoice: Boolean get() = type == "checkbox"
}
