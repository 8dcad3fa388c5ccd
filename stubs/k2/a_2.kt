// Stand-in for a library type under its R8 name k2.a_2: a BitmapCache constructor keeps it as its storage, nothing reads it.
package k2

class a_2
