// Stand-in for a library class R8 merged under A3.a_2 (one constructor per kind); the merged holder builds kind 8 below API 28 and reads nothing from it.
package A3

class a_2(@JvmField val a: Int)
