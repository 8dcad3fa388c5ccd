// Stand-in: kotlinx.coroutines.internal.ScopeCoroutine (internal to Kotlin callers) under the name app.flowscope.ScopeJob: among jobs, the scope coroutines are the ones that are coroutine stack frames.
package app.flowscope

typealias ScopeJob = kotlin.coroutines.jvm.internal.CoroutineStackFrame
