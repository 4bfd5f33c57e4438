/*
 * Provides a typed action-parameter key and a composable that draws a full-width Glance button
 * which runs the caller's action when tapped.
 */
package com.galrebex.renlalia.action

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.Button
import androidx.glance.ButtonDefaults
import androidx.glance.GlanceModifier
import androidx.glance.action.Action
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.text.FontWeight
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle

import com.galrebex.volvoappui.theme.VolvoTheme

import theme.WidgetTheme

/**
 * Typed String key for reading and writing a value in ActionParameters; it is internal, so only
 * this module can reference it.
 */
internal val actionKey = ActionParameters.Key<String>("action-widget-key")

@Composable
fun VolvoWidgetButton(
    modifier: GlanceModifier = GlanceModifier,
    text: String,
    action: Action,
) {
    // The caller's modifier is applied first and the fill-width, theme height and 1dp corner
    // radius are chained after it; the button uses accent as its background and onAccent for its
    // text, both from WidgetTheme.
    Button(
        text = text,
        onClick = action,
        modifier =
            modifier
                .fillMaxWidth()
                .height(VolvoTheme.dimens.buttonHeight)
                .cornerRadius(1.dp),
        colors =
            ButtonDefaults.buttonColors(
                backgroundColor = WidgetTheme.instance().colors().accent(),
                contentColor = WidgetTheme.instance().colors().onAccent(),
            ),
        style =
            TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            ),
    )
}
