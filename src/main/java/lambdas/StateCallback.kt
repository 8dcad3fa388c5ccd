package lambdas

/** The state-setter group StateUpdateLambda under the name ShelfScreenContent uses (kind 22). */
typealias StateCallback = app.ui.screens.StateUpdateLambda
