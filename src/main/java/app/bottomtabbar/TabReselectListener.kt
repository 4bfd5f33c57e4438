/*
 * Callback fired when the already selected tab is chosen again.
 */
package app.bottomtabbar

interface TabReselectListener {
    fun onTabReselected(tabId: Int)
}
