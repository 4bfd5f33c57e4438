package com.galrebex.torravan.datadisplay.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.torravan.utils.setBackgroundColor

/**
 * Numeric badge component
 * The numeric badge is used for presenting a number on a circular background.
 *
 * @param modifier the [Modifier] to be applied to this badge.
 * @param state sets the state and the background color of the badge via [badgeColor]
 * @param value the number to display inside the badge, values above 9 are shown as "9+".
 *
 */
@Composable
fun VolvoBadgeNumeric(modifier: Modifier = Modifier, state: BadgeState, value: Int) =
    VolvoBadgeNumeric(
        modifier,
        state,
        if (value > 9) "9+" else value.toString(),
    )

/**
 * Numeric badge component
 * The numeric badge is used for presenting a number on a circular background.
 *
 * @param modifier the [Modifier] to be applied to this badge.
 * @param state sets the state and the background color of the badge via [badgeColor]
 * @param value the text to display inside the badge.
 *
 */
@Composable
fun VolvoBadgeNumeric(modifier: Modifier = Modifier, state: BadgeState, value: String) {
    val backgroundColor = state.badgeColor()
    // Only a minimum width is set, and height follows the text. CircleShape rounds corners by
    // half, so text wider than badgeSize turns the circle into a pill.
    val semantics = Modifier
        .defaultMinSize(minWidth = VolvoTheme.spacing.badgeSize)
        .clip(CircleShape)
        .background(backgroundColor)
        .semantics { setBackgroundColor(backgroundColor) }
    // The caller's modifier wraps outside the badge's own sizing and clipping.
    Box(
        modifier = modifier.then(semantics),
        contentAlignment = Alignment.Center,
    ) {
        // Color and style are passed by position after the named text. The test tag lets tests
        // find the label.
        VolvoText(
            modifier = Modifier
                .padding(horizontal = VolvoTheme.spacing.badgePadding)
                .testTag("volvoBadgeNumeric_text"),
            text = value,
            VolvoTheme.colors.badge.content,
            VolvoTheme.typography.badgeLabel.copy(fontWeight = FontWeight.Bold),
        )
    }
}

/**
 * Preview of the numeric badge.
 */
@Composable
private fun BadgeNumericPreview() {
    DlsTheme {
        Column {
            VolvoBadgeNumeric(state = BadgeState.Neutral, value = 1)
            VolvoBadgeNumeric(state = BadgeState.Neutral, value = 2)
            VolvoBadgeNumeric(state = BadgeState.Neutral, value = 3)
            VolvoBadgeNumeric(state = BadgeState.Neutral, value = 4)
            // Int values above 9 collapse to "9+", so 10, 11 and 999 all render alike. Values of 9
            // or less, including negatives, are shown unchanged.
            VolvoBadgeNumeric(state = BadgeState.Neutral, value = 10)
            VolvoBadgeNumeric(state = BadgeState.Neutral, value = 11)
            // The String overload shows text as given, with no capping, so long text widens the
            // badge.
            VolvoBadgeNumeric(state = BadgeState.Neutral, value = "!!!!!")
            VolvoBadgeNumeric(state = BadgeState.Neutral, value = "@")
            VolvoBadgeNumeric(state = BadgeState.Error, value = 999)
        }
    }
}
