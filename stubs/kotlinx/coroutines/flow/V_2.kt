// kotlinx.coroutines' ReadonlyStateFlow under its minified name: asStateFlow() of the given flow.
package kotlinx.coroutines.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class V_2<T>(flow: StateFlow<T>) : StateFlow<T> by flow
