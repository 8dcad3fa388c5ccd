/*
 * Resets two Compose states as a coroutine body that never suspends. invoke builds a fresh
 * instance through create, runs invokeSuspend on it once and returns Unit. The file-level
 * suppression is what lets the class extend the internal SuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.lorlavel.app.ui.salary

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class ClearSelectionAction(
    private val selected: MutableState<Any?>,
    private val openDate: MutableState<Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ClearSelectionAction(selected, openDate, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val action = create(scope, completion) as ClearSelectionAction
        action.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Nothing here ever advances label past 0, so this guard passes on the single run that
        // invoke starts.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // selected is cleared before openDate, and the method returns Unit straight away without
        // suspending.
        selected.value = null
        openDate.value = null
        return Unit
    }
}
