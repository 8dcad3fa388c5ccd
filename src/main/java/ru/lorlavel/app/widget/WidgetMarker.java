/*
 * Declares no members, so it serves only as a type.
 */
package ru.lorlavel.app.widget;

public interface WidgetMarker {
}
