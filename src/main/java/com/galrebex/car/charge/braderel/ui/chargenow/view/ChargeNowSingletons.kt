/*
 * Exposes a composable lambda that fetches the charge orchestrator and reader from a Koin scope
 * and renders ChargeNowComposeView with them.
 */
package com.galrebex.car.charge.braderel.ui.chargenow.view

import androidx.compose.runtime.Composable
import com.galrebex.car.charge.braderel.ui.chargenow.ChargeNowContract
import com.galrebex.car.charge.braderel.ui.chargenow.ChargeNowView
import org.koin.core.scope.Scope

internal object ChargeNowSingletons {
    /**
     * Both lookups run on each composition of this lambda, and Koin's get throws if the scope has
     * no matching definition.
     */
    val content: @Composable (scope: Scope) -> Unit = { scope ->
        ChargeNowComposeView(
            scope.get<ChargeNowView>(),
            scope.get<ChargeNowContract.ChargeNowReader>()
        )
    }

}
