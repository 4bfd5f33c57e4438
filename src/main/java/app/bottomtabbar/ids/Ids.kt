package app.bottomtabbar.ids

import se.evtanor.vcc.R

/**
 * The view ids of the bottom tab bar layout. The icons and tab wrappers keep the numbers that
 * BottomTabsActivity looks them up and selects them by (the resource step gives these names those ids).
 */
object Ids {
    const val bottom_tab_bar_imageview_car: Int = 2131361936
    const val bottom_tab_bar_imageview_drive: Int = 2131361937
    const val bottom_tab_bar_imageview_home: Int = 2131361938
    const val bottom_tab_bar_imageview_profile: Int = 2131361939
    const val bottom_tab_bar_imageview_support: Int = 2131361940
    const val bottom_tab_bar_relativelayout_wrapper_car: Int = 2131361941
    const val bottom_tab_bar_relativelayout_wrapper_drive: Int = 2131361942
    const val bottom_tab_bar_relativelayout_wrapper_home: Int = 2131361943
    const val bottom_tab_bar_relativelayout_wrapper_profile: Int = 2131361944
    const val bottom_tab_bar_relativelayout_wrapper_support: Int = 2131361945
    val bottom_tab_bar_tabs_container: Int = R.id.bottom_tab_bar_tabs_container
    val bottom_tab_bar_textview_car: Int = R.id.bottom_tab_bar_textview_car
    val bottom_tab_bar_textview_drive: Int = R.id.bottom_tab_bar_textview_drive
    val bottom_tab_bar_textview_home: Int = R.id.bottom_tab_bar_textview_home
    val bottom_tab_bar_textview_profile: Int = R.id.bottom_tab_bar_textview_profile
    val bottom_tab_bar_textview_support: Int = R.id.bottom_tab_bar_textview_support
}
