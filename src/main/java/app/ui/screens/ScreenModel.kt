package app.ui.screens

/** The main screen's model under the name ComposeDispatchLambda casts to. */
typealias ScreenModel = MainScreenModel
