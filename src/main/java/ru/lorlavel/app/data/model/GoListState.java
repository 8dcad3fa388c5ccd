/*
 * Four string constants name the states a go-list can be in, and INSTANCE is the only object that
 * the private constructor lets exist.
 */
package ru.lorlavel.app.data.model;

/**
 * Возможные значения состояния go-листа.
 */
public final class GoListState {

    public static final GoListState INSTANCE = new GoListState();

    private GoListState() {
    }

    public static final String ACTIVE = "active";
    public static final String AWAITING_PROGRESS = "awaiting_progress";
    public static final String NOT_CREATED = "not_created";
    public static final String NO_POSITION = "no_position";
}
