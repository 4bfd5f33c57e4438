package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * One shared no-op for places that need an NavGraphBuilder receiver lambda.
 */
object SupportTabScreenDefault1 : (NavGraphBuilder) -> Unit {
    override fun invoke(receiver: NavGraphBuilder) = Unit
}
