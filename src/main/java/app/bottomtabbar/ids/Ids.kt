package app.bottomtabbar.ids

import se.evtanor.vcc.R

/**
 * The view ids of the bottom tab bar layout.
 */
object Ids {
    val bottom_tab_bar_imageview_car: Int = R.id.bottom_tab_bar_imageview_car
    val bottom_tab_bar_imageview_drive: Int = R.id.bottom_tab_bar_imageview_drive
    val bottom_tab_bar_imageview_home: Int = R.id.bottom_tab_bar_imageview_home
    val bottom_tab_bar_imageview_profile: Int = R.id.bottom_tab_bar_imageview_profile
    val bottom_tab_bar_imageview_support: Int = R.id.bottom_tab_bar_imageview_support
    val bottom_tab_bar_relativelayout_wrapper_car: Int = R.id.bottom_tab_bar_relativelayout_wrapper_car
    val bottom_tab_bar_relativelayout_wrapper_drive: Int = R.id.bottom_tab_bar_relativelayout_wrapper_drive
    val bottom_tab_bar_relativelayout_wrapper_home: Int = R.id.bottom_tab_bar_relativelayout_wrapper_home
    val bottom_tab_bar_relativelayout_wrapper_profile: Int = R.id.bottom_tab_bar_relativelayout_wrapper_profile
    val bottom_tab_bar_relativelayout_wrapper_support: Int = R.id.bottom_tab_bar_relativelayout_wrapper_support
    val bottom_tab_bar_tabs_container: Int = R.id.bottom_tab_bar_tabs_container
    val bottom_tab_bar_textview_car: Int = R.id.bottom_tab_bar_textview_car
    val bottom_tab_bar_textview_drive: Int = R.id.bottom_tab_bar_textview_drive
    val bottom_tab_bar_textview_home: Int = R.id.bottom_tab_bar_textview_home
    val bottom_tab_bar_textview_profile: Int = R.id.bottom_tab_bar_textview_profile
    val bottom_tab_bar_textview_support: Int = R.id.bottom_tab_bar_textview_support
}
