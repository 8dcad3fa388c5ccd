// Part of the Compose stand-in: PathBuilder (a1.i_2) under a renamed name.
package vectors

class PathRecorder(id: Int) : a1.i_2(id)
