package com.galrebex.torravan.datadisplay.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.torravan.utils.ContentDescribedIcon
import com.galrebex.torravan.utils.setBackgroundColor

/**
 * Icon badge component
 * An icon badge is a circular element with a colored background and an icon in the center.
 * It can be used to represent different states or categories.
 *
 * @param modifier the [Modifier] to be applied to this badge.
 * @param state sets the state and the background color of the badge via [badgeColor]
 * @param iconData the icon to display inside the badge, with accessibility info set by [ContentDescribedIcon]
 * @param iconTint optional tint override for the icon, if not specified the component's current [LocalContentColor] will be used instead.
 *
 */
@Composable
fun VolvoBadgeIcon(
    modifier: Modifier = Modifier,
    state: BadgeState,
    iconData: ContentDescribedIcon,
    iconTint: Color? = null,
) {
    val backgroundColor = state.badgeColor()
    // Clip comes before background so the fill stays inside the circle. The same color is also
    // recorded in semantics so it can be read from the node.
    val semantics = Modifier
        .size(VolvoTheme.spacing.badgeSize)
        .clip(CircleShape)
        .background(backgroundColor)
        .semantics { setBackgroundColor(backgroundColor) }
    // The caller's modifier is applied first, outside the badge's fixed size, clip and background.
    Box(
        modifier = modifier.then(semantics),
        contentAlignment = Alignment.Center,
    ) {
        // The 2.dp padding keeps the icon inset from the circle's edge. Without a tint, the
        // ambient content color is used.
        Icon(
            painter = iconData.painter,
            contentDescription = iconData.contentDescription,
            modifier = Modifier.padding(2.dp),
            tint = iconTint ?: LocalContentColor.current,
        )
    }
}

/**
 * Preview of the icon badge.
 */
@Composable
private fun BadgeIconPreview() {
    DlsTheme {
        Column {
            VolvoBadgeIcon(state = BadgeState.Neutral, iconData = iconBadgeLambda())
        }
    }
}
