/*
 * Answers, on each a() call, whether the observed state currently holds
 * SessionCheckState.Checking; any other value, null included, gives false.
 */
package ru.lorlavel.app;

import androidx.compose.runtime.m0_2;

public final class CheckingStateCondition implements I0.e_2 {

    public final m0_2 tenantState;

    public CheckingStateCondition(m0_2 tenantState) {
        this.tenantState = tenantState;
    }

    @Override
    public final boolean a() {
        return (SessionCheckState) tenantState.getValue() == SessionCheckState.Checking;
    }
}
