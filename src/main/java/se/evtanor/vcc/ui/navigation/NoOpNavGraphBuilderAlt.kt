/*
 * Graph builder callback that ignores its NavGraphBuilder, so no destinations get registered.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

private object NoOpNavGraphBuilderAlt : (NavGraphBuilder) -> Unit {
    override fun invoke(option: NavGraphBuilder) {}
}
