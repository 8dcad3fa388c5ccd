package callbacks

/** The shared callback group MultiCaseLambda under the names its callers use (kinds 7, 17, 18, 26). */
typealias IndexedCallback = app.ui.screens.MultiCaseLambda
typealias CapturedCallback = app.ui.screens.MultiCaseLambda
typealias ViewModelCallback = app.ui.screens.MultiCaseLambda

/** The two-argument group ContentLambda under the name SalaryContentLambda uses (kind 15). */
typealias CapturedAction = app.ui.screens.ContentLambda
