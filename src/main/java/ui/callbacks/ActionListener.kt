/*
 * Single-method callback interface whose onAction takes no arguments and returns nothing.
 */
package ui.callbacks

internal interface ActionListener {
    fun onAction()
}
