/*
 * Renders importantInformation from importantInformationPreviewData, with an onEvent callback that
 * ignores every event.
 */
package com.galrebex.payment.ui.common

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
@Composable
internal fun ImportantInformationLambda1() {
    importantInformation(
        list = importantInformationPreviewData(),
        onEvent = {
        },
    )
}
