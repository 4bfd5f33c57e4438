/*
 * Shows the localized service plan description as text, inset horizontally and at the top by the
 * same theme spacing.
 */
package ui.serviceplan.common

import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as appText
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.AppTheme

@Composable
fun ServicePlanDescriptionText() {
    val text = stringResource(StringResourceIds.meldaVio_service_plan_description)
    appText(
        modifier = Modifier
            .padding(horizontal = AppTheme.dimension.xSmall20, vertical = 0.dp)
            .padding(top = AppTheme.dimension.xSmall20),
        text = text
    )
}
