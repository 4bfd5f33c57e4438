package com.galrebex.torravan.inputs.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.torravan.theme.VolvoTheme

/**
 * Shared demo lambda for the primary button. It covers the normal size and ButtonSize.Small, each
 * shown enabled, selected and disabled. The Column draws the theme's primary background, so the
 * buttons always appear against that colour.
 */
internal object ComposableSingletonsVolvoPrimaryButton {
    /**
     * memoized lambda for providing design system button demo composable.
     */
    val primaryButtonLambda1 =
        @Composable {
            /* Arrangement and modifier */
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.background(VolvoTheme.colors.background.primary),
            ) {
                /*Primary normal enabled */
                VolvoPrimaryButton(text = "Action", onClick = { })

                /*Primary normal selected */
                VolvoPrimaryButton(text = "Action", selected = true, onClick = { })

                /*Primary normal disabled */
                VolvoPrimaryButton(text = "Action", enabled = false, onClick = { })

                /*Primary small enabled */
                VolvoPrimaryButton(
                    text = "Action",
                    onClick = { },
                    size = ButtonSize.Small,
                )

                /*Primary small selected */
                VolvoPrimaryButton(
                    text = "Action",
                    selected = true,
                    onClick = { },
                    size = ButtonSize.Small,
                )

                /*Primary small disabled */
                VolvoPrimaryButton(
                    text = "Action",
                    enabled = false,
                    onClick = { },
                    size = ButtonSize.Small,
                )
            }
        }
}
