package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * A single shared object. Invoking it always leaves the builder untouched.
 */
object LandingNavGraphBuilderAction : (n_2) -> Unit {

    override fun invoke(builder: n_2) {
        return
    }
}
