package ru.lorlavel.app.ui.messenger;

/**
 * Declares no members, and being abstract it cannot be instantiated.
 */
public abstract class MessengerUiConstants {}
