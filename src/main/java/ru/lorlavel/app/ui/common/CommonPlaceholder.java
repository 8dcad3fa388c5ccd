/*
 * Declares an empty final class with no fields or methods.
 */
package ru.lorlavel.app.ui.common;

public final class CommonPlaceholder {
}
