package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

// No-op builder block used as a default
object EmptyGraphBuilderAction : (n_2) -> Unit {
    /**
     * Being an object, one shared instance serves every default use.
     */
    override fun invoke(builder: n_2) = Unit
}
