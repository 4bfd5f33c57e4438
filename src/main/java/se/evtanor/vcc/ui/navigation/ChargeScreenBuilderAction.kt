package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

// Default destination builder: applies no extra configuration.
internal object ChargeScreenBuilderAction : (NavGraphBuilder) -> Unit {
    /**
     * The builder is received and left as it is, so destination defaults apply.
     */
    override fun invoke(builder: NavGraphBuilder) {
    }
}
