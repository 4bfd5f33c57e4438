/*
 * Defines two composable lambdas that draw the OTA update-completed content with fixed sample
 * values. contentLambda passes renderOtaContent a fixed color, an asset URL, a subtitle and a list
 * of release-note lines. itemLambda draws a single padded text line.
 */
package com.galrebex.car.software.ui.ota.updatecompleted

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.torravan.utils.TextData.Companion.asTextData
import app.theme.DlsSpacing
import typography.dlsText

object OtaUpdateCompletedComposables {
    /**
     * Draws one string as a text line, inset by space32 on both sides and space8 above, with no
     * bottom padding, so stacked items are separated only by top gaps.
     */
    val itemLambda: @Composable (String) -> Unit = {
        dlsText(
            modifier = Modifier.padding(
                start = DlsSpacing.space32,
                end = DlsSpacing.space32,
                top = DlsSpacing.space8,
            ),
            text = it,
        )
    }
    /**
     * Each bullet line starts with two non-breaking spaces, so a line wrap cannot split the indent
     * from its bullet.
     */
    val contentLambda: @Composable () -> Unit = {
        renderOtaContent(
            zalveDorRgb = -15722464,
            zalveDorUrl = "",
            subTitle = "Verion 2.13.1".asTextData(),
            items = listOf(
                "This software update includes: ",
                "\u00A0\u00A0\u2022 The best OTA experience you can imagine.",
                "\u00A0\u00A0\u2022 The car can now fly.",
                "\u00A0\u00A0\u2022 Range is updated to 5 light years.",
                "\u00A0\u00A0\u2022 Free Netflix subscription included.",
            ),
        )
    }
}
