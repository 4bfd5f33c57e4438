/*
 * Shows an error banner that fades and slides up into view, with an icon, the message and a close
 * button in one row, and leaves the same way. Whether it shows depends only on the caller's
 * visible flag. Colours, spacing and type all come from the app theme.
 */
package com.galrebex.fenritix.ui.map

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.volvoappui.theme.VolvoTheme
import oz.R

@Composable
fun ErrorNotificationView(
    modifier: Modifier = Modifier,
    text: String,
    visible: Boolean = false,
    onCloseClickListener: () -> Unit
) {
    // The offset lambdas get the banner's own height, so it starts and ends one full height below
    // its resting place; a 56 px banner slides in from 56 px lower.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
        exit = fadeOut() + slideOutVertically(targetOffsetY = { it })
    ) {
        // The caller's modifier applies only to this row, so the caller sets the banner's size and
        // placement.
        Row(
            modifier = modifier.background(
                VolvoTheme.colors.errorBackground
            ),
            verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.contentGap)
        ) {
            // Weights 0.15, 0.7 and 0.15 add up to 1, so after the gaps 400 dp of width splits
            // into 60, 280 and 60 dp. wrapContentSize centres the icon in its slot.
            Icon(
                painter = painterResource(R.drawable.ic_error),
                contentDescription = null,
                modifier = Modifier.padding(start = VolvoTheme.spacing.edgePadding).weight(0.15f).wrapContentSize(Alignment.Center),
                tint = VolvoTheme.colors.content.primary,
            )
            Text(
                text = text,
                modifier = Modifier.padding(vertical = VolvoTheme.spacing.textPadding).weight(0.7f),
                color = VolvoTheme.colors.content.primary,
                textAlign = TextAlign.Left,
                style = VolvoTheme.typography.body,
            )

            // A tap only calls the listener; the banner stays until the caller passes visible as
            // false.
            IconButton(
                onClick = onCloseClickListener,
                modifier = Modifier.padding(end = VolvoTheme.spacing.edgePadding).weight(0.15f).wrapContentSize(Alignment.Center)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_action),
                    contentDescription = null,
                    tint = VolvoTheme.colors.content.primary,
                )
            }
        }
    }
}
