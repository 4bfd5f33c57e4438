/*
 * Holds one shared composable lambda that pulls the view and its state from the given Koin scope
 * and renders DepartureTimeComposeView with them; either lookup throws if the scope cannot resolve
 * it.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.departuretime.view

import androidx.compose.runtime.Composable
import com.galrebex.car.charge.calmelio.ui.agnostic.departuretime.DepartureTimeView
import com.galrebex.car.charge.calmelio.ui.agnostic.departuretime.DepartureTimeViewContract
import org.koin.core.scope.Scope

internal object ComposableSingletons {
    val content: @Composable (Scope) -> Unit = { scope ->
        DepartureTimeComposeView(scope.get<DepartureTimeView>(), scope.get<DepartureTimeViewContract.DepartureTimeState>())
    }
}
