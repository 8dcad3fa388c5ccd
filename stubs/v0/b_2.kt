// Part of the Compose stand-in: Density under its minified name.
package v0

typealias b_2 = androidx.compose.ui.unit.Density
