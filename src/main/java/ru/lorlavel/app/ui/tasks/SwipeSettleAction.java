/*
 * A no-argument action that passes its scope to C_2.u along with a new TaskButtonLabel built from
 * the target, the animatable and the onSettled callback. Each invoke creates a fresh
 * TaskButtonLabel.
 */
package ru.lorlavel.app.ui.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwipeSettleAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final androidx.compose.animation.core.d_2 $animatable;
    public final float $target;
    public final Function1 $onSettled;

    public SwipeSettleAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.animation.core.d_2 animatable, float target, Function1 onSettled) {
        this.$scope = scope;
        this.$animatable = animatable;
        this.$target = target;
        this.$onSettled = onSettled;
    }

    @Override
    public final Object invoke() {
        // The scope goes in twice: as the first C_2.u argument and as the last TaskButtonLabel
        // argument.
        kotlinx.coroutines.C_2.u(this.$scope, null, null, new TaskButtonLabel(this.$target, this.$animatable, this.$onSettled, null, this.$scope), 3);
        return Unit.INSTANCE;
    }
}
