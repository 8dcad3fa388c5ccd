/*
 * Returns null for any argument and any kind, so the two shared instances, EmptyKey and
 * EmptyContentType, behave the same.
 */
package ru.lorlavel.app.ui.certification

import functions.Consumer

class NullItemFunction(
    val kind: Int
) : Consumer {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> null
        else -> null
    }

    companion object {
        val EmptyContentType = NullItemFunction(1)
        val EmptyKey = NullItemFunction(0)
    }
}
