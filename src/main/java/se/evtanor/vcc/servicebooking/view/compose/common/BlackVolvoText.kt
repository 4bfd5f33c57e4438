/*
 * Renders text in the theme's primary content colour with the body style emphasised, giving
 * callers one shared look.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.compose.runtime.Composable
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise

@Composable
fun BlackVolvoText(text: String) {
    VolvoText(
        text = text,
        color = VolvoTheme.colors.content.primary,
        style = emphasise(VolvoTheme.typography.body)
    )
}
