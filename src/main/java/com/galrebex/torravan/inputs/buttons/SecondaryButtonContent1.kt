/*
 * Lays out six secondary buttons in a top-aligned column over the theme's primary surface colour,
 * covering plain, feedback and disabled states at default and small sizes; every onClick is empty.
 */
package com.galrebex.torravan.inputs.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.torravan.theme.VolvoTheme

/**
 * Stored as a composable lambda value, so callers must invoke it inside a composition.
 */
internal val secondaryButtonContent1: @Composable () -> Unit = 
    @Composable {
      Column(
          verticalArrangement = Arrangement.Top,
          modifier = Modifier.background(VolvoTheme.colors.surface.primary),
      ) {
        
        // The first three use the default size: plain, feedback, then disabled.
        VolvoSecondaryButton(
            text = "Action",
            onClick = {},
        )
        
        VolvoSecondaryButton(
            text = "Feedback text",
            onClick = {},
            feedback = true,
        )
        
        VolvoSecondaryButton(
            text = "Action",
            onClick = {},
            enabled = false,
        )
        
        // The last three repeat that order of states with ButtonSize.Small.
        VolvoSecondaryButton(
            text = "Action",
            onClick = {},
            size = ButtonSize.Small,
        )
        
        VolvoSecondaryButton(
            text = "Feedback text",
            onClick = {},
            size = ButtonSize.Small,
            feedback = true,
        )
        
        VolvoSecondaryButton(
            text = "Action",
            onClick = {},
            size = ButtonSize.Small,
            enabled = false,
        )
      }
    }
