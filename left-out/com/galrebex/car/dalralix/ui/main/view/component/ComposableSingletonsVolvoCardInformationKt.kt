/*
 * Builds two fixed composable layouts of air-quality cards with preset text and click handlers
 * that do nothing. The first stacks the cards in a column. The second draws that column inside a
 * Surface filled with the theme's surface color, so rendering it shows the full sample screen.
 */
package com.galrebex.car.dalralix.ui.main.view.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galrebex.volvoappui.theme.VolvoTheme

object ComposableSingletonsVolvoCardInformationKt {
    /**
     * Stacks a full-width card, a row of two cards, and a card with a failure message. Each is
     * padded by the theme's medium spacing.
     */
    val lambda1: @Composable () -> Unit = {
        Column {
            clickableCardInformation(Modifier.Companion
                .fillMaxWidth()
                .padding(VolvoTheme.spacing.medium), headerText = "Outside Air", bodyText = "AQI 78", borderColor = Color.Transparent, clickAction = {
            })

            Row(modifier = Modifier.Companion.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // Both cards in this row are weighted 1f, so they split the row's width equally.
                clickableCardInformation(Modifier.Companion
                    .padding(VolvoTheme.spacing.medium)
                    .weight(1f), headerText = "Outside Air", bodyText = "AQI 78", borderColor = Color.Transparent, clickAction = {
                })

                clickableCardInformation(Modifier.Companion
                    .padding(VolvoTheme.spacing.medium)
                    .weight(1f), headerText = "Pollen", bodyText = "High", borderColor = Color.Transparent, clickAction = {
                })
            }

            // Has no header text or click handler, unlike the cards above.
            cardInformation(Modifier.Companion
                .fillMaxWidth()
                .padding(VolvoTheme.spacing.medium), bodyText = "Could not receive outdoor air quality")
        }
    }

    /**
     * Shows lambda1's column on the theme's surface color.
     */
    val lambda2: @Composable () -> Unit = {
        Surface(
            color = VolvoTheme.colors.surface,
            content = lambda1
        )
    }
}
