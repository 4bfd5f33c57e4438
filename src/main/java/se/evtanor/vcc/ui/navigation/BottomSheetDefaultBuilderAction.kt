/*
 * No-op NavGraphBuilder action: invoking it leaves the builder untouched and returns Unit.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

internal object BottomSheetDefaultBuilderAction : Function1<NavGraphBuilder, Unit> {

    override operator fun invoke(builder: NavGraphBuilder) {
        return Unit
    }
}
