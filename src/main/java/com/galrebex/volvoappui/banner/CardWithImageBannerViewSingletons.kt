/*
 * Keeps one composable lambda that renders CardWithImageBannerView inside a Column with fixed
 * content: a header image, theme headline and body styles, a "Get started" action and a "Beta"
 * tag.
 */
package com.galrebex.volvoappui.banner

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.DrawableIds
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.theme.emphasise

internal object CardWithImageBannerViewSingletons {
    /**
     * Because this is a val in an object, it is created once and the same lambda instance is
     * reused on every use.
     */
    val lambda1: @Composable () -> Unit = @Composable {
        Column {
            CardWithImageBannerView(
                modifier = Modifier,
                headerImageRes = DrawableIds.volvo_ironmark,
                header = "Smart charging is here!",
                headerStyle = VolvoTheme.typography.headline().emphasise(),
                description = "Set up smart charging and start optimizing with ease.",
                descriptionStyle = VolvoTheme.typography.body(),
                actionButtonText = "Get started",
                onActionButtonClicked = { },
                tag = "Beta",
            )
        }
    }
}
