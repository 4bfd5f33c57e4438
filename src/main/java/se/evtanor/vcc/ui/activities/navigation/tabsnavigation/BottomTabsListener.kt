/*
 * Callbacks for network loss and restoration, highlights, received broadcasts and onboarding.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

interface BottomTabsListener {
    fun onNetworkRestored()
    fun onNetworkLost()
    fun showHighlights()
    fun onBroadcastReceived(broadcastEvent: String)
    fun showFenriTixOnboarding()
}
