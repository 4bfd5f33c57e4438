package se.evtanor.vcc.ui.fragments.status.infoState

/**
 * BottomTabsStatusBarDelegate provide info from StatusBar to BottomTabs
 */
interface BottomTabsStatusBarDelegate {
  /**
   * stateItem is null when the bar has no item to show.
   */
  fun onStateChanged(stateItem: StatusBarItem?, expand: Boolean)
}
