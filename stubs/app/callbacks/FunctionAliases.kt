// Stand-in: Kotlin function types under the names app.callbacks.ClickCallback, Consumer and AsyncAction that the sources use.
package app.callbacks

typealias ClickCallback = () -> Any?
typealias Consumer = (Any?) -> Any?
typealias AsyncAction = (Any?, Any?) -> Any?
