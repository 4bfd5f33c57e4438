package com.galrebex.torravan.datadisplay.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.theme.DlsTokens
import com.galrebex.torravan.utils.backgroundColor
import shapes.circleShape

/**
 * A basic badge component that renders a colored dot indicating a status.
 *
 * Use this badge to visually indicate the state of an item, such as unread items, warnings, or errors.
 * The badge automatically selects an appropriate color based on the [BadgeState].
 *
 * @param modifier The [Modifier] to be applied to this badge.
 * @param state The [BadgeState] representing the type of badge to render.
 */
@Composable
public fun VolvoBadgeBasic(
    modifier: Modifier = Modifier,
    state: BadgeState,
) {
    // The colour is read once so that the painted fill and the semantics property always carry the
    // same value.
    val backgroundColor = state.backgroundColor()
    // Clip comes before background so the fill is cut to the circle; the other way round paints a
    // square. Semantics use mergeDescendants = false, and the Box has no content, so the colour is
    // the only semantic information it exposes.
    Box(
        modifier = modifier
            .size(DlsTokens.spacing.space16)
            .clip(circleShape())
            .background(backgroundColor)
            .semantics(false) { backgroundColor(backgroundColor) },
    )
}

@Preview
@Composable
private fun BasicBadgePreview() {
    // One badge per state, stacked in a column under the theme.
    DlsTheme {
        Column(
            verticalArrangement = Arrangement.a.h(),
            horizontalAlignment = Alignment.k(),
        ) {
            VolvoBadgeBasic(state = BadgeState.Unread)
            VolvoBadgeBasic(state = BadgeState.Warning)
            VolvoBadgeBasic(state = BadgeState.Error)
        }
    }
}
