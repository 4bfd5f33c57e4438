package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

// Default builder block that configures nothing.
object ForceUpdateScreenConfig : (NavGraphBuilder) -> Unit {
    /**
     * Being an object, one shared instance serves every caller, so keep it stateless.
     */
    override fun invoke(builder: NavGraphBuilder) {
    }
}
