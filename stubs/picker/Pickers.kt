// Stand-in: Kotlin function types under the names picker.ItemPicker (menu item group id) and picker.MenuPicker (menu section id).
package picker

typealias ItemPicker = (String?) -> Unit
typealias MenuPicker = (Int?) -> Unit
