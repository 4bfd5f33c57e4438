/*
 * Holds a composable lambda that stacks three asset images in a centred column. The column sits on
 * the feedback onFeedback colour, with medium spacing around and between the images.
 */
package com.galrebex.torravan.volvoicon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.torravan.assets.VolvoAssets
import com.galrebex.torravan.assets.volvoassets.Icon32MenuIconsAirQualityActiveFalseStatus301X500
import com.galrebex.torravan.assets.volvoassets.Icon32MenuIconsAirQualityActiveTrueStatus301X500
import com.galrebex.torravan.assets.volvoassets.Icon32MenuIconsAirQualityActiveTrueStatusNone
import com.galrebex.torravan.theme.VolvoTheme

/**
 * The lambda is stored as a value, not declared as a function, so it takes no arguments and must
 * be invoked from composable code. Its background colour, onFeedback, is ColorWhite in LightColors
 * and ColorGrey141414 in DarkColors.
 */
val volvoAssetLambda = @Composable {
        // Background comes before padding, so the colour also fills the padded margin. spacedBy
        // adds gaps only between items, so three assets give two gaps.
        Column(
            modifier = Modifier
                .background(
                    color = VolvoTheme.colors
                        .feedback.onFeedback,
                )
                .padding(VolvoTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            VolvoAsset(
                icon = VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatus301X500,
                contentDescription = "Add Car",
            )
            VolvoAsset(
                icon = VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatus301X500,
                contentDescription = "Mastercard logo",
            )
            VolvoAsset(
                icon = VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatusNone,
                contentDescription = "Amex logo",
            )
        }
    }
