/*
 * Holds two fixed composable lambdas that draw PririNoCardRadioButton with sample text and no-op
 * clicks: one unselected with a subtitle, one selected with a null subtitle.
 */
package com.galrebex.icup.pairing.ui.pairing.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsPririNoCardRadioButtonViewKt {
    val optionWithSubtitleContent: @Composable () -> Unit = {
        PririNoCardRadioButton(
            title = "Option 1",
            subTitle = "Option 1 subtitle",
            isSelected = false,
            onClick = {},
            testTag = "Option 1"
        )
    }
    /**
     * Uses the same test tag, "Option 1", as the lambda above, so the tag alone does not tell the
     * two apart.
     */
    val optionWithoutSubtitleContent: @Composable () -> Unit = {
        PririNoCardRadioButton(
            title = "Option 1",
            subTitle = null,
            isSelected = true,
            onClick = {},
            testTag = "Option 1"
        )
    }
}
