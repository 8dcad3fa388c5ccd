/*
 * Adapts a ColleagueMarksSection call to the two-argument AsyncAction shape: the constructor
 * captures the marks, title and callback, and invoke casts its first argument to a Composer and
 * renders the section with them.
 */
package ru.lorlavel.app.ui.schedule;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import functions.AsyncAction;
import functions.Consumer;
import ru.lorlavel.app.data.model.ColleagueMarks;

public final class ColleagueMarksLambda implements AsyncAction {
    public final int kind;
    public final String title;
    public final Consumer callback;
    public final ColleagueMarks marks;

    /**
     * The fourth int argument is not stored; only the fifth becomes kind.
     */
    public ColleagueMarksLambda(ColleagueMarks colleagueMarks, String str, Consumer consumer, final int i, int i2) {
        this.kind = i2;
        this.marks = colleagueMarks;
        this.title = str;
        this.callback = consumer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            // Whichever kind is set, the same section is rendered with the captured values and
            // b0(385), and the second invoke argument is never read.
            case 0:
                Composer composer = (Composer) obj;
                ScheduleUiKt.ColleagueMarksSection(marks, title, callback, composer, androidx.compose.runtime.e_2.b0(385));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ScheduleUiKt.ColleagueMarksSection(marks, title, callback, composer2, androidx.compose.runtime.e_2.b0(385));
                return Unit.INSTANCE;
        }
    }
}
