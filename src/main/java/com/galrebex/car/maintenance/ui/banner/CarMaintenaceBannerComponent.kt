/*
 * Shows the car maintenance banner inside a ParchComposable that gets a CarMaintenanceBannerScope
 * built for the given VIN.
 */
package com.galrebex.car.maintenance.ui.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.composable.ParchComposable

/**
 * modifier goes to the inner view, not to ParchComposable. The orchestrator and data source are
 * fetched with get inside the content lambda.
 */
@Composable
fun CarMaintenanceBannerComponent(
    modifier: Modifier = Modifier,
    vin: Vin,
) = ParchComposable(
    CarMaintenanceBannerScope(vin),
    content = {
        CarMaintenanceBannerComposeView(
            modifier = modifier,
            orchestrator = get<CarMaintenanceBannerOrchestrator>(),
            viewData = get<CarMaintenanceBannerContract.BannerDataSource>(),
        )
    },
)
