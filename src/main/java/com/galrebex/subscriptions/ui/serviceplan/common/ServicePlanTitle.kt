/*
 * Shows the service plan title by resolving its string resource and handing it to the shared
 * TitleView.
 */
package com.galrebex.subscriptions.ui.serviceplan.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrebex.payment.ui.common.TitleView
import resources.StringResources

@Composable
internal fun ServicePlanTitle() {
    TitleView(stringResource(StringResources.meldaVio_service_plan_title))
}
