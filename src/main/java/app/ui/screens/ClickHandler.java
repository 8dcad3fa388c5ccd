/*
 * Turns a stored target and a boolean into a no-argument click callback. Variants 0 and 1 forward
 * the negated flag to a value callback or a toggle. Variant 2 reads the task-detail state and may
 * start adding a comment.
 */
package app.ui.screens;

import androidx.lifecycle.U_2;

import core.Callback;
import kotlin.Unit;
import functions.ClickCallback;
import functions.ValueCallback;

import java.util.List;

import kotlinx.coroutines.C_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import ru.lorlavel.app.ui.tasks.AddCommentCoroutine;
import ru.lorlavel.app.ui.tasks.TaskDetailUiState;
import ru.lorlavel.app.ui.tasks.TaskDetailViewModel;

public final class ClickHandler implements ClickCallback {
    public final int variant;
    public final Object target;
    public final boolean enabled;

    /**
     * Used for variants 0 and 1: the callback must be a ValueCallback for 0 and a ToggleAction for
     * 1.
     */
    public ClickHandler(Callback callback, boolean enabled, int variant) {
        this.variant = variant;
        target = callback;
        this.enabled = enabled;
    }

    /**
     * Always variant 2, where enabled gates sending instead of being negated.
     */
    public ClickHandler(boolean enabled, TaskDetailViewModel viewModel) {
        variant = 2;
        this.enabled = enabled;
        target = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    Boolean value = !enabled;
                    ((ValueCallback) target).invoke(value);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Boolean value = !enabled;
                    ((ToggleAction) target).invoke(null, value);
                    return Unit.INSTANCE;
                }
            default:
                // When enabled is false, the click does nothing and still returns Unit.
                if (enabled) {
                    TaskDetailViewModel viewModel = (TaskDetailViewModel) target;
                    MutableStateFlow state = viewModel.state;
                    // state.getValue() is read separately for text and for attachments, so each
                    // comes from the flow's value at the moment of its own read.
                    String text = kotlin.text.k_2.T(((TaskDetailUiState) state.getValue()).text).toString();
                    List attachments = ((TaskDetailUiState) state.getValue()).attachments;
                    // Only send when there is text or at least one attachment
                    if (!kotlin.text.k_2.A(text) || !attachments.isEmpty()) {
                        // C_2.u receives U_2.i(viewModel) and a new AddCommentCoroutine that
                        // carries the processed text and the attachments list read above.
                        C_2.u(U_2.i(viewModel), null, null, new AddCommentCoroutine(viewModel, text, attachments, null),
                                3);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Sends value itself to the target, where invoke() sends the opposite of enabled: variant 0
     * hands it to the value callback, any other to the toggle with no id.
     */
    public final void toggleStopped(boolean value) {
        // Every variant other than 0, including 2, takes the ToggleAction cast. Only handlers
        // whose target is a ToggleAction can use this path.
        if (variant == 0) {
            ((ValueCallback) target).invoke(value);
        } else {
            ((ToggleAction) target).invoke(null, value);
        }
    }
}
