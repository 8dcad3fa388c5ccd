/*
 * Each call to a builds a new SwipeCompleteAnimation from the threshold, animation spec, state
 * holder and onFinished fixed at construction, plus the scope. It passes the animation to
 * kotlinx.coroutines.C_2.u with that same scope, then returns Unit. Repeated calls each create a
 * separate animation object.
 */
package ru.lorlavel.app.ui.tasks;

import kotlin.Unit;

// Starts a SwipeCompleteAnimation coroutine in the captured scope.
public final class TaskLoadEffect implements c4.a_2 {
    public final androidx.compose.runtime.m0_2 stateHolder;
    public final c4.c_2 onFinished;
    public final androidx.compose.animation.core.d_2 animationSpec;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final float threshold;

    public TaskLoadEffect(kotlinx.coroutines.CoroutineScope scope, androidx.compose.animation.core.d_2 animationSpec, float threshold, c4.c_2 consumer, androidx.compose.runtime.m0_2 mutableState) {
        this.scope = scope;
        this.animationSpec = animationSpec;
        this.threshold = threshold;
        this.onFinished = consumer;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object a() {
        kotlinx.coroutines.C_2.u(this.scope, null, null, new SwipeCompleteAnimation(this.threshold, this.animationSpec, this.stateHolder, this.onFinished, null, this.scope), 3);
        return Unit.INSTANCE;
    }
}
