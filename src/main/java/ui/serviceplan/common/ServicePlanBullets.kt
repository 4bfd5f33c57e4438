/*
 * Two composables build lists of localized bullet strings for the standard and plus service plans.
 * Each passes its list to BulletsView with the same theme horizontal padding and no vertical
 * padding.
 */
package ui.serviceplan.common

import app.resources2.StringResourceIds
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import subscriptions.ui.common.BulletsView
import theme.AppTheme

@Composable
fun ServicePlanBulletsView() {
    // stringResource is read during composition, so the bullets follow the current locale.
    val bullets = listOf(
        stringResource(StringResourceIds.meldaVio_service_plan_bullet_1),
        stringResource(StringResourceIds.meldaVio_service_plan_bullet_2),
        stringResource(StringResourceIds.meldaVio_service_plan_bullet_3),
        stringResource(StringResourceIds.meldaVio_service_plan_bullet_4)
    )

    BulletsView(
        bullets = bullets,
        modifier = Modifier.padding(
            horizontal = AppTheme.dimension.xSmall20,
            vertical = 0.dp
        )
    )
}

@Composable
fun ServicePlanPlusBulletsView() {
    // This list draws three strings, the plus resources numbered 1, 3 and 4.
    val bullets = listOf(
        stringResource(StringResourceIds.meldaVio_service_plan_plus_bullet_1),
        stringResource(StringResourceIds.meldaVio_service_plan_plus_bullet_3),
        stringResource(StringResourceIds.meldaVio_service_plan_plus_bullet_4)
    )

    BulletsView(
        bullets = bullets,
        modifier = Modifier.padding(
            horizontal = AppTheme.dimension.xSmall20,
            vertical = 0.dp
        )
    )
}
