/*
 * Lays out a top bar with an optional back icon at the start and an optional close icon at the
 * end. Each icon is shown only when its callback is non-null. Both icons are wired to their
 * callbacks through a shared modifier that adds an unbounded ripple.
 */
package com.galrebex.car.software.ui.uicomponent

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import app.resources.DrawableResources
import app.theme.DlsSpacing
import app.ui.theme.VolvoTheme

@Composable
internal fun NavigationBar(
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null onBack leaves out the back icon and its tappable area entirely. The weighted
        // spacer still pushes any close icon to the far end.
        if (onBack != null) {
            Image(
                painter = painterResource(id = DrawableResources.ic_back),
                contentDescription = "Back button",
                modifier = Modifier
                    .padding(
                        horizontal = DlsSpacing.space24,
                        vertical = DlsSpacing.space16
                    )
                    .align(Alignment.CenterVertically)
                    .clickableWithUnboundedRipple(onBack),
                colorFilter = ColorFilter.tint(VolvoTheme.colors.icon.primary),
            )
        }
        // The spacer takes all the leftover width, so the close icon stays right-aligned whether
        // or not the back icon is present.
        Spacer(modifier = Modifier.weight(1f))
        if (onClose != null) {
            Image(
                painter = painterResource(id = DrawableResources.car_software_overlay_close_on_image),
                contentDescription = "Close button",
                modifier = Modifier
                    .padding(
                        horizontal = DlsSpacing.space20,
                        vertical = DlsSpacing.space16
                    )
                    .align(Alignment.CenterVertically)
                    .clickableWithUnboundedRipple(onClose)
            )
        }
    }
}

/**
 * Each call site remembers its own interaction source, so each icon tracks its own press state
 * across recompositions. With bounded = false, the ripple spreads beyond the icon's bounds instead
 * of being clipped to them.
 */
@SuppressLint("ModifierFactoryUnreferencedReceiver")
@Composable
internal fun Modifier.clickableWithUnboundedRipple(onClick: () -> Unit) =
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(
            bounded = false
        ),
        onClick = onClick
    )
