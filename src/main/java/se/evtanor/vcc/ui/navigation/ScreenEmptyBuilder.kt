package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

object ScreenEmptyBuilder : (n_2) -> Unit {
    /**
     * Accepts the builder and leaves it unchanged, adding no configuration.
     */
    override fun invoke(builder: n_2) {}
}
