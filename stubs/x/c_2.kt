// Stand-in for a small CameraX option value under its minified name x.c_2 (constructed with a flag, never read).
package x

class c_2(val a: Boolean)
