package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Builder that leaves the destination unconfigured; any builder passed in is ignored.
 */
object EmptyScreenBuilder : (n_2) -> Unit {

    override fun invoke(builder: n_2) = Unit
}
