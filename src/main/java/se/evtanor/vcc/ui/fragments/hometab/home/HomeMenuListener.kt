package se.evtanor.vcc.ui.fragments.hometab.home

/**
 * Told when an entry of the home tab's menu is tapped.
 */
interface HomeMenuListener {
    fun onMenuItemClick(item: HomeMenuItem)
}
