/*
 * Builds sample remote-function items. Two lambdas each draw one icon: a list arrow from
 * VolvoIcons and an asset from VolvoAssets. lambda3 stacks two items in a Column, and lambda4
 * places that column on the theme's primary background.
 */
package com.galrebex.volvoappui.syrarex

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.assets.VolvoAssets
import com.galrebex.torravan.assets.volvoassets.icon32MenuIconsAirQualityActiveFalseStatus101X150
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsArrowDown
import com.galrebex.torravan.volvoicon.VolvoAsset
import com.galrebex.torravan.volvoicon.VolvoIcon

object ComposableSingletonsVolvoRemoteFunctionItemKt {

    val lambda1: @Composable () -> Unit = {
        VolvoIcon(icon = VolvoIcons.icon24ListIconsArrowDown)
    }

    val lambda2: @Composable () -> Unit = {
        VolvoAsset(icon = VolvoAssets.icon32MenuIconsAirQualityActiveFalseStatus101X150)
    }

    /**
     * Both items share the same title, subtitle and test tag and differ only in icon, so the pair
     * shows how the two icon sources look side by side. In both, isLoading always returns false.
     */
    val lambda3: @Composable () -> Unit = {
        Column {
            VolvoRemoteFunctionItem(
                title = "Title",
                subtitle = "Subtitle",
                subtitleTestTag = "SubtitleContentDescription",
                icon = lambda1,
                isLoading = { false },
            )
            VolvoRemoteFunctionItem(
                title = "Title",
                subtitle = "Subtitle",
                subtitleTestTag = "SubtitleContentDescription",
                icon = lambda2,
                isLoading = { false },
            )
        }
    }

    /**
     * Reuses lambda3 as the Surface content so both items sit on the themed background colour.
     */
    val lambda4: @Composable () -> Unit = {
        Surface(color = VolvoTheme.colors.background.primary, content = lambda3)
    }
}
