/*
 * Ignores its argument and returns null; the companion holds one shared instance.
 */
package ru.lorlavel.app.ui.profile

class NullContentTypeLambda : Function1<Any?, Any?> {
    companion object {
        val NULL_CONTENT_TYPE = NullContentTypeLambda()
    }

    @Override
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
