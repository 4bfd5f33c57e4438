/*
 * Draws a full-width divider in the theme's divider colour, adding fillMaxWidth to the modifier
 * the caller must pass.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme

@Composable
fun ServiceListItemDivider(modifier: Modifier) =
    Divider(
        modifier = modifier
            .fillMaxWidth(),
        color = VolvoTheme.colors.dividers.divider
    )
