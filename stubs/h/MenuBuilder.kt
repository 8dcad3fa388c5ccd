// Stand-in for AppCompat's menu internals (minified h): MenuBuilder h_2, SubMenuBuilder s_2 (its parent menu v), MenuPresenter.Callback n_2.
package h

/** A menu: closing it tells each presenter callback added to [presenters]. */
open class h_2 {
    @JvmField
    val presenters = ArrayList<n_2>()
    private var closing = false

    /** The root menu. */
    open fun j(): h_2 = this

    /** close: tells each presenter callback that this menu closes. */
    fun c(allMenusAreClosing: Boolean) {
        if (closing) return
        closing = true
        try {
            for (presenter in presenters.toList()) presenter.d(this, allMenusAreClosing)
        } finally {
            closing = false
        }
    }
}

/** A submenu of [v]. */
class s_2(@JvmField val v: h_2) : h_2() {
    override fun j(): h_2 = v.j()
}

/** MenuPresenter.Callback: d = onCloseMenu, r = onOpenSubMenu. */
interface n_2 {
    fun d(menu: h_2, allMenusAreClosing: Boolean)
    fun r(subMenu: h_2): Boolean
}
