/*
 * Turns a tap on an employee into a callback: a() packs the stored assigned flag and employee into
 * an EmployeeFilterUpdate and passes it to onEmployeeSelected.
 */
package ru.lorlavel.app.ui.tasks;

import kotlin.Unit;

import ru.lorlavel.app.data.model.Employee;

public final class EmployeeSelectAction implements c4.a_2 {
    public final c4.c_2 onEmployeeSelected;
    public final boolean isAssigned;
    public final Employee employee;

    public EmployeeSelectAction(c4.c_2 onEmployeeSelected, boolean isAssigned, Employee employee) {
        this.onEmployeeSelected = onEmployeeSelected;
        this.isAssigned = isAssigned;
        this.employee = employee;
    }

    @Override
    public final Object a() {
        Employee employee = this.employee;
        boolean isAssigned = this.isAssigned;
        // A new update is built on each call, so the receiver never gets an instance shared with
        // an earlier call.
        EmployeeFilterUpdate update = new EmployeeFilterUpdate(isAssigned, employee);
        onEmployeeSelected.j(update);
        return Unit.INSTANCE;
    }
}
