package app.ui.screens

/** A callback that takes an optional id and a flag, e.g. (null, true) to unfold a section. */
interface ToggleAction : (Any?, Any?) -> Any?
