/*
 * Empty interface that declares no members and serves only as a type.
 */
package ru.lorlavel.app;

public interface ScopeMarker {
}
