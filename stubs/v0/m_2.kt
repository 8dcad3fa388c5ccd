// Part of the Compose stand-in: TextUnit boxed under its minified name (Glance's TextStyle font size).
package v0

class m_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is m_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
}
