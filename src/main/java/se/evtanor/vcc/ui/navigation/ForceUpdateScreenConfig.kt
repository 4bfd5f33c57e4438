package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

// Default builder block that configures nothing.
object ForceUpdateScreenConfig : (n_2) -> Unit {
    /**
     * Being an object, one shared instance serves every caller, so keep it stateless.
     */
    override fun invoke(builder: n_2) {
    }
}
