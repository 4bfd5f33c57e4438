/*
 * Composable views that resolve fixed service plan bullet texts from string resources and pass
 * them, in list order, to the shared BulletsView for display.
 */
package com.galrebex.subscriptions.ui.serviceplan.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrebex.subscriptions.ui.common.BulletsView
import resources.StringResources

@Composable
public fun ServicePlanBulletsView() {
    // List order sets display order; stringResource reads the four texts from the current
    // configuration on each recomposition.
    BulletsView(
        listOf(
            stringResource(StringResources.meldaVio_service_plan_bullet_1),
            stringResource(StringResources.meldaVio_service_plan_bullet_2),
            stringResource(StringResources.meldaVio_service_plan_bullet_3),
            stringResource(StringResources.meldaVio_service_plan_bullet_4)
        )
    )
}

@Composable
public fun ServicePlanPlusBulletsView() {
    // Only three entries are passed, so this variant renders three bullets.
    BulletsView(
        listOf(
            stringResource(StringResources.meldaVio_service_plan_plus_bullet_1),
            stringResource(StringResources.meldaVio_service_plan_plus_bullet_3),
            stringResource(StringResources.meldaVio_service_plan_plus_bullet_4)
        )
    )
}
