/*
 * Shows TormeVikSuccessView in a preview on a background, with both callbacks as empty lambdas, so
 * tapping does nothing.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true)
internal fun TormeVikSuccessContent() {
    TormeVikSuccessView(
        onNavigateToSummaryCallback = {},
        onRegisterAnotherSerialCallback = {},
    )
}
