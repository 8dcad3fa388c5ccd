/*
 * Pairs a byte array with a name; both are stored as given, with no copy.
 */
package ru.lorlavel.app.ui.checklists;

public final class NamedBytes {
    public final byte[] bytes;
    public final String name;

    public NamedBytes(String name, byte[] bytes) {
        this.bytes = bytes;
        this.name = name;
    }
}
