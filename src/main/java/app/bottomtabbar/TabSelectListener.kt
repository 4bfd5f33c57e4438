/*
 * Callback fired when selection moves to a different tab.
 */
package app.bottomtabbar

interface TabSelectListener {
    fun onTabSelected(tabId: Int)
}
