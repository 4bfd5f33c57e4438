/*
 * Supplies a composable lambda that builds the charge status view from an orchestrator and view
 * data resolved in the receiving Koin scope.
 */
package com.galrebex.car.charge.braderel.ui.status.view

import androidx.compose.runtime.Composable

import org.koin.core.scope.Scope

object ChargeStatusComponentSingletons {
    val chargeStatusComponentLambda: @Composable Scope.() -> Unit = {
        ChargeStatusComposeView(
            orchestrator = get(),
            viewData = get(),
        )
    }
}
