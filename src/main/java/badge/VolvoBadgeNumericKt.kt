/*
 * Draws a numeric badge. The public overload turns a count into a label and passes it to the
 * internal string overload, which does the drawing. That overload colours a rounded background by
 * state, records the fill in semantics and centres the label.
 */
package badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.theme.DlsTheme
import app.ui.text2.VolvoText as volvoText
import com.galrebex.torravan.datadisplay.badge.BadgeState
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.fillColor
import com.galrebex.torravan.utils.testTagIfNotNull
import com.galrebex.torravan.utils.withTestTagAsResourceId
import androidx.compose.foundation.shape.CircleShape

/**
 * Shows [count] in a numeric badge; counts above nine are shown as "9+".
 */
@Composable
fun VolvoBadgeNumeric(
    modifier: Modifier = Modifier,
    state: BadgeState,
    count: Int,
    testTag: String? = null,
) {
    // For example, 12 becomes "9+" and 7 stays "7"; zero and negatives are not filtered, so -3
    // shows "-3".
    VolvoBadgeNumeric(
        modifier = modifier,
        state = state,
        value = if (count > 9) "9+" else count.toString(),
        testTag = testTag,
    )
}

/**
 * This is an internal API and is not intended to be used outside of the library.
 */
@Composable
internal fun VolvoBadgeNumeric(
    modifier: Modifier = Modifier,
    state: BadgeState,
    value: String,
    testTag: String? = null,
) {
    // Read once so the painted background and the semantics fill colour always match.
    val backgroundColor = state.toBadgeBackground()
    // Clipping before background keeps the fill inside the rounded shape, and the minimum width
    // stops short labels from shrinking the badge.
    Box(
        modifier =
            modifier
                .widthIn(min = DlsTheme.spacing.badgeMinWidth)
                .clip(CircleShape)
                .background(backgroundColor)
                .applySemantics { fillColor = backgroundColor },
        contentAlignment = Alignment.Center,
    ) {
        volvoText(
            text = value,
            modifier =
                Modifier
                    .padding(horizontal = DlsTheme.spacing.badgeHorizontalPadding)
                    .withTestTagAsResourceId(VOLVO_BADGE_NUMERIC_TEST_TAG_TEXT)
                    .testTagIfNotNull(testTag),
            style = DlsTheme.typography.label,
            color = DlsTheme.colors.content.inverse,
        )
    }
}

/**
 * This tag is always set on the label, even when the caller's testTag is null.
 */
internal const val VOLVO_BADGE_NUMERIC_TEST_TAG_TEXT = "volvoBadgeNumeric_text"
