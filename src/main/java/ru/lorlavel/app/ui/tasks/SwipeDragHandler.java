/*
 * A two-argument callback. On each call it hands its scope and a new DragOffsetAnimation to C_2.u,
 * built from the shared animatable, the drag amount and a fixed target.
 */
package ru.lorlavel.app.ui.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwipeDragHandler implements Function2 {
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final androidx.compose.animation.core.d_2 $animatable;
    public final float $target;

    public SwipeDragHandler(kotlinx.coroutines.CoroutineScope scope, androidx.compose.animation.core.d_2 animatable, float target) {
        this.$scope = scope;
        this.$animatable = animatable;
        this.$target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.ui.input.pointer.s_2 it = (androidx.compose.ui.input.pointer.s_2) p1;
        // p2 must be a Float; null or any other type throws when it is cast or unboxed.
        float dragAmount = (Float) p2;
        kotlinx.coroutines.C_2.u(this.$scope, null, null, new DragOffsetAnimation(this.$animatable, dragAmount, this.$target, null), 3);
        return Unit.INSTANCE;
    }
}
