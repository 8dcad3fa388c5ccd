// R8's name (placed in activity-compose's package) for the app's single-state setter lambda group, StateUpdateLambda.
package androidx.activity.compose

typealias b_2 = app.ui.screens.StateUpdateLambda
