/*
 * Renders the service plan description as one text block, inset horizontally and from the top by
 * the theme's content padding.
 */
package com.galrebex.subscriptions.ui.serviceplan.common

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import resources.StringResources

@Composable
internal fun ServicePlanDescriptionText() {
    val text = stringResource(StringResources.meldaVio_service_plan_description)
    // The two padding calls combine, so the top inset is added on top of the horizontal inset
    // rather than replacing it.
    VolvoText(
        text = text,
        modifier = Modifier
            .padding(horizontal = VolvoTheme.dimensions.contentPadding)
            .padding(top = VolvoTheme.dimensions.contentPadding)
    )
}
