// Stand-in: the menu-section callback type `(Int?) -> Unit` under the name labels.ComposableLabel.
package labels

typealias ComposableLabel = (Int?) -> Unit
