/*
 * Holds a composable lambda that shows two icons twice each in a centred column. The first pair
 * uses VolvoIcon's default tint, and the second pair is tinted with the surface onSurface colour.
 */
package com.galrebex.torravan.volvoicon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsFuelTankVolume
import com.galrebex.torravan.icons.volvoicons.Icon24TabBarIconsMapActiveFalse
import com.galrebex.torravan.theme.VolvoTheme

val volvoIconLambda = @Composable {
        // Background precedes padding here too, so the colour fills the margin, and four icons
        // give three medium gaps.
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
            // With no tint argument, this call uses whatever tint VolvoIcon applies by default.
            VolvoIcon(
                icon = VolvoIcons.Icon24ListIconsFuelTankVolume,
                contentDescription = "Fuel tank",
            )
            VolvoIcon(
                icon = VolvoIcons.Icon24TabBarIconsMapActiveFalse,
                contentDescription = "Google Maps pin",
            )
            // From here the same two icons repeat with an explicit tint. onSurface is black at 92%
            // opacity in LightColors and plain white in DarkColors.
            VolvoIcon(
                icon = VolvoIcons.Icon24ListIconsFuelTankVolume,
                contentDescription = "Fuel tank",
                tint = VolvoTheme.colors.surface
                    .onSurface,
            )
            VolvoIcon(
                icon = VolvoIcons.Icon24TabBarIconsMapActiveFalse,
                contentDescription = "Google Maps pin",
                tint = VolvoTheme.colors.surface
                    .onSurface,
            )
        }
    }
