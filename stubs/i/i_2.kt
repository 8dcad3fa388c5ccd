// Stand-in for AppCompat's ActionMenuPresenter (minified i.i_2): its menu O and presenter callback Q.
package i

class i_2 {
    @JvmField
    var O: h.h_2? = null

    @JvmField
    var Q: h.n_2? = null
}
