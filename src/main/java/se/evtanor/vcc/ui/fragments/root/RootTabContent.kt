package se.evtanor.vcc.ui.fragments.root

/**
 * Interface for a screen shown as the content of a root tab, told when the tab changes
 */
interface RootTabContent {

    /**
     * Called when the tab holding this content is shown or hidden
     */
    fun onVisibilityChanged(visible: Boolean, animated: Boolean) {}

    /**
     * Called when the tab's menu items are shown or hidden; [refresh] asks for them to be redrawn
     */
    fun updateMenuItems(visible: Boolean, refresh: Boolean) {}
}
