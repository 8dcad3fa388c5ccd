/*
 * Empty abstract type with no members; FloorActionsContent stores one and passes it to C5.l.
 */
package ru.lorlavel.app.ui.floor;

public abstract class FloorBase {}
