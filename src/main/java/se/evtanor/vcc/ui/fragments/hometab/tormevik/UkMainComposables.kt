/*
 * Collects the composable slots for the main screen: a title text, a decorative icon, two button
 * labels in their own theme colours, and a loading placeholder for animated content. Each is a
 * stored lambda, so string and colour lookups happen whenever a slot is composed, not when the
 * object is created.
 */
package se.evtanor.vcc.ui.fragments.hometab.tormevik

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import torravan.buttons.VolvoTextButton
import se.evtanor.vcc.R
import app.ui.theme.VolvoTheme
import app.ui.text2.VolvoText as volvoText

object UkMainComposables {
    val textComposable: @Composable () -> Unit = {
        volvoText(text = stringResource(id = R.string.uk_smart_charging_title))
    }

    /**
     * Same icon and tint as TormeVikListComposables.iconComposable. Keep the two in step.
     */
    val iconComposable: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_down_circle),
            contentDescription = null,
            tint = VolvoTheme.colors.content.iconPrimary,
        )
    }

    /**
     * Row-scoped like buttonComposable, but coloured with the text-button colour rather than the
     * primary button label colour.
     */
    val textButtonComposable: @Composable RowScope.() -> Unit = {
        volvoText(
            text = stringResource(id = R.string.uk_smart_charging_details_button),
            color = VolvoTheme.colors.content.textButton,
        )
    }

    val buttonComposable: @Composable RowScope.() -> Unit = {
        volvoText(
            text = stringResource(id = R.string.uk_smart_charging_button),
            color = VolvoTheme.colors.content.buttonPrimary.label,
        )
    }

    /**
     * Draws VolvoTextButton only in its loading state, with empty text and a no-op click, so it
     * acts purely as a busy indicator while the animated slot is visible.
     */
    val animatedComposable: @Composable AnimatedVisibilityScope.() -> Unit = {
        VolvoTextButton(
            text = "",
            loading = true,
            contentDescription = "",
            onClick = {},
        )
    }
}
