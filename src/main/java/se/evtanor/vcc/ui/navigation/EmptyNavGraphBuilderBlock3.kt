/*
 * Provides a second singleton function object that leaves a passed NavGraphBuilder untouched.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * No-op configuration block.
 */
object EmptyNavGraphBuilderBlock3 : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
    }
}
