/*
 * Preview of ServiceUnavailableBanner with NetworkIndicatorState.None and false as its second
 * argument.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager

@Composable
private fun WarningReviewStatePreview() {
  ServiceUnavailableBanner(
    NetworkIndicatorManager.NetworkIndicatorState.None,
    false,
  )
}
