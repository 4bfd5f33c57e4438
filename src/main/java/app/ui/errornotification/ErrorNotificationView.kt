/*
 * Renders an error banner that fades and slides in from the right when visible becomes true, and
 * slides back out when it becomes false. Its row splits the width left after spacing in 0.15, 0.7
 * and 0.15 shares between the error icon, the message and the close button. The caller owns
 * visible, so the close button only calls onCloseClickListener and never hides the banner itself.
 */
package app.ui.errornotification

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import app.ui.text2.VolvoText as Text
import theme.AppTheme
import fenritix.AppDrawables

@Composable
internal fun ErrorNotificationView(modifier: Modifier = Modifier, text: String, visible: Boolean = false, onCloseClickListener: () -> Unit) {
    // Each offset lambda returns the full content width, so a 300 px banner enters from and leaves
    // to 300 px right, wholly past its own edge.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + slideInHorizontally(initialOffsetX = { it}),
        exit = fadeOut() + slideOutHorizontally { it }
    ) {
        // The caller's modifier comes before the background, so padding passed in sits outside the
        // colored area.
        Row(
            modifier
                .background(
                    AppTheme.colors().errorBackground,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing().xSmall)
        ) {
            // wrapContentWidth centers the icon inside its weighted slot instead of stretching it
            // across the slot.
            Icon(
                painter = painterResource(AppDrawables.ic_error),
                contentDescription = null,
                Modifier
                    .padding(start = AppTheme.spacing().medium())
                    .weight(0.15f)
                    .wrapContentWidth(Alignment.CenterHorizontally),
                tint = Color.White
            )
            Text(
                text = text, modifier = Modifier
                    .padding(vertical = AppTheme.spacing().small())
                    .weight(0.7f),
                color = Color.White,
                style = AppTheme.typography().callout,
                textAlign = TextAlign.Start
            )
            IconButton(
                modifier = Modifier
                    .padding(end = AppTheme.spacing().medium())
                    .weight(0.15f)
                    .wrapContentWidth(Alignment.CenterHorizontally),
                onClick = onCloseClickListener,
                content = ComposableSingletons.iconLambda,
            )
        }

    }
}
