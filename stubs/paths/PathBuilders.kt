// Part of the Compose stand-in: PathBuilder (a1.i_2) under the renamed names the app's files use.
package paths

import a1.i_2

class IconPathBuilder(id: Int) : i_2(id)
class PathBuilder(id: Int) : i_2(id)
class PathSteps(id: Int) : i_2(id)
typealias PathCommands = i_2
typealias PathNodeBuilder = i_2
