package com.galrebex.torravan.datadisplay.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Suppress("TopLevelPropertyNaming")
internal object ComposableSingletonsVolvoBadgeNumeric {
    /**
     * Three rows, one per state, holding the same five badges in the same order.
     */
    val `lambda-1`: @Composable () -> Unit = @Composable {
        Column(
            verticalArrangement = Arrangement.a.h(),
            horizontalAlignment = Alignment.k(),
        ) {
            // Each row puts the text form ("1", "9+") beside the BadgeCount form.
            Row(
                horizontalArrangement = Arrangement.a.g(),
                verticalAlignment = Alignment.l(),
            ) {
                VolvoBadgeNumeric(text = "1", state = BadgeState.Unread)
                VolvoBadgeNumeric(text = "9+", state = BadgeState.Unread)
                VolvoBadgeNumeric(count = BadgeCount(1), state = BadgeState.Unread)
                // Counts 9 and 10 are the last one-digit and first two-digit values, so any
                // behaviour tied to digit count shows next to the literal "9+".
                VolvoBadgeNumeric(count = BadgeCount(9), state = BadgeState.Unread)
                VolvoBadgeNumeric(count = BadgeCount(10), state = BadgeState.Unread)
            }
            // Same five calls as the row above, with only the state changed to Warning.
            Row(
                horizontalArrangement = Arrangement.a.g(),
                verticalAlignment = Alignment.l(),
            ) {
                VolvoBadgeNumeric(text = "1", state = BadgeState.Warning)
                VolvoBadgeNumeric(text = "9+", state = BadgeState.Warning)
                VolvoBadgeNumeric(count = BadgeCount(1), state = BadgeState.Warning)
                VolvoBadgeNumeric(count = BadgeCount(9), state = BadgeState.Warning)
                VolvoBadgeNumeric(count = BadgeCount(10), state = BadgeState.Warning)
            }
            // Same five calls again, with only the state changed to Error.
            Row(
                horizontalArrangement = Arrangement.a.g(),
                verticalAlignment = Alignment.l(),
            ) {
                VolvoBadgeNumeric(text = "1", state = BadgeState.Error)
                VolvoBadgeNumeric(text = "9+", state = BadgeState.Error)
                VolvoBadgeNumeric(count = BadgeCount(1), state = BadgeState.Error)
                VolvoBadgeNumeric(count = BadgeCount(9), state = BadgeState.Error)
                VolvoBadgeNumeric(count = BadgeCount(10), state = BadgeState.Error)
            }
        }
    }
}
