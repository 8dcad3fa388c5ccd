package ru.lorlavel.app.data.model

import com.google.gson.Gson

data class CertificationAnswerDetail(
    val id: Int,
    val questionId: Int,
    val answer: String,
    val isCorrect: Boolean?,
    val comment: String?
) {
    /** Decodes the answer, which may be a JSON array of strings; falls back to the raw answer. */
    fun getDecodedAnswer(): String {
        // Plain text that is not JSON makes Gson throw, so the raw answer is kept; ["a","b"]
        // becomes "a, b".
        return runCatching {
            val parsed = Gson().fromJson(answer, Array<String>::class.java)
            // Gson returns null for empty input, which also falls back to the raw answer.
            parsed?.joinToString(", ") ?: answer
        }.getOrElse { answer }
    }
}
