package app.bottomtabbar.ids

import se.evtanor.vcc.R

/**
 * The layouts of the bottom tab bar.
 */
object Layouts {
    val bottom_tab_bar: Int = R.layout.bottom_tab_bar
}
