// Stand-in: kotlinx.coroutines.CoroutineScope under the names coroutines.LaunchScope and coroutines.ScopeProvider.
package coroutines

typealias LaunchScope = kotlinx.coroutines.CoroutineScope
typealias ScopeProvider = kotlinx.coroutines.CoroutineScope
