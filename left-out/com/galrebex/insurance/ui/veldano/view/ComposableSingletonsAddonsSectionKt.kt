/*
 * Holds fixed composable lambdas that render the addons section with sample data. lambda1 builds
 * an AddonsSectionState with two addons and renders it inside a Column. lambda2 places lambda1 on
 * a Surface in the theme's primary background color. Each call rebuilds the sample state, and
 * nothing is kept between calls.
 */
package com.galrebex.insurance.ui.veldano.view

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.icons.volvoicons.Icon40ServicePlanShieldPlus
import com.galrebex.torravan.utils.UiText
import uistate.Addon
import uistate.AddonsSectionState

internal object `ComposableSingletons$AddonsSectionKt` {
    /**
     * Checkbox toggles go to a callback that ignores both of its arguments, so nothing is updated
     * from here.
     */
    val lambda1: @Composable () -> Unit = {
        Column {
            // The two addons are identical except for the icon: the first carries the shield icon
            // and the second passes null, so one section shows both cases.
            renderAddonsSection(
                addonsSectionState = AddonsSectionState(
                    addons = listOf(
                        Addon(
                            id = "1",
                            name = "Security Package",
                            description = "Lorem ipsum",
                            price = UiText.of("10 SEK/month"),
                            icon = VolvoIcons.Icon40ServicePlanShieldPlus
                        ),
                        Addon(
                            id = "1",
                            name = "Security Package",
                            description = "Lorem ipsum",
                            price = UiText.of("10 SEK/month"),
                            icon = null,
                        ),
                    )
                ),
                addonCheckedChange = onCheckedChange@{ _, _ ->
                },
            )
        }
    }

    val lambda2: @Composable () -> Unit = {
        Surface(
            color = VolvoTheme.colors.background.primary,
            content = lambda1,
        )
    }

}
