// Stand-in for a library class R8 merged under z3.b_2 (one constructor per kind); the merged holder builds kind 7 on API 28 and up and reads nothing from it.
package z3

class b_2(@JvmField val a: Int)
