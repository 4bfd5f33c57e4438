package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

object EmptyNavGraphBlock : (n_2) -> Unit {
    /**
     * Returns Unit without touching the builder, so any graph passed in stays as it was.
     */
    override fun invoke(builder: n_2) = Unit
}
