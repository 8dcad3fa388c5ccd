// Stand-in for a library type under its R8 name V.n_2: a BitmapCache constructor keeps it as its storage, nothing reads it.
package V

class n_2
