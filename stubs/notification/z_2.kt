// Stand-in for a minified library listener interface (notification.z_2) that the app's merged holder implements: h and w each take a position.
package notification

interface z_2 {
    fun h(position: Int)
    fun w(index: Int)
}
