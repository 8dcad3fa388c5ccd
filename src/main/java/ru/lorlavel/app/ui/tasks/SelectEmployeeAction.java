/*
 * Calls the onSelected callback with the chosen employee's boxed id, or with null when the action
 * is built for the unassigned choice.
 */
package ru.lorlavel.app.ui.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.lorlavel.app.data.model.Employee;

public final class SelectEmployeeAction implements Function0 {
    public final Function1 $onSelected;
    public final boolean $isUnassigned;
    public final Employee $employee;

    public SelectEmployeeAction(Function1 onSelected, boolean isUnassigned, Employee employee) {
        this.$onSelected = onSelected;
        this.$isUnassigned = isUnassigned;
        this.$employee = employee;
    }

    @Override
    public final Object invoke() {
        // The ternary reads $employee only when isUnassigned is false, so employee may be null for
        // the unassigned entry.
        this.$onSelected.invoke(this.$isUnassigned ? null : Integer.valueOf(this.$employee.getId()));
        return Unit.INSTANCE;
    }
}
