/*
 * Renders a Glance app widget layout saying that a car is unavailable: a full-size column with a
 * header row (car name and logo) above a centered body (tinted icon, spacer, reason text).
 * UnavailableCarView is the only public entry point and draws nothing unless its flag is true; it
 * then draws the header and the body in that order. Spacing comes from VolvoTheme dimensions and
 * colors from WidgetTheme, so both themes must be available when the widget composes.
 */
package com.galrebex.renlalia.error

import android.graphics.drawable.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.actionParametersOf
import com.galrebex.solvelor.ui.widget.base.SolveLorWidgetActionCallback
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size

import theme.WidgetTheme

import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.renlalia.action.actionKey
import com.galrebex.renlalia.image.VolvoLogo
import com.galrebex.renlalia.text.VolvoWidgetText
import com.galrebex.renlalia.text.WidgetHeader

import se.evtanor.vcc.R

// Shows the car name header and the unavailability reason, only when the car is unavailable.
@Composable
fun UnavailableCarView(
    isUnavailableCar: Boolean,
    unavailableReason: Int,
    carName: String
) {
    // When the flag is false, this composable emits no content at all, so the caller gets an empty
    // slot rather than a placeholder.
    if (isUnavailableCar) {
        Column(
            modifier = GlanceModifier.fillMaxSize()
        ) {
            // The header is declared before the body, so the column stacks the name and logo above
            // the message.
            ErrorHeader(carName)
            ErrorBody(unavailableReason)
        }
    }
}

@Composable
private fun ErrorHeader(carName: String) {
    Row(
        modifier = GlanceModifier.fillMaxWidth()
            .padding(VolvoTheme.dimensions().headerPadding)
    ) {
        WidgetHeader(text = carName)
        // The logo gets a click action that runs SolveLorWidgetActionCallback with actionKey set to
        // "no_action", so the action always carries that one value.
        VolvoLogo(
            GlanceModifier.fillMaxWidth(),
            actionRunCallback(SolveLorWidgetActionCallback::class.java, actionParametersOf(actionKey to "no_action"))
        )
    }
}

@Composable
private fun ErrorBody(unavailableReason: Int) {
    // The box fills its space and centers its single column, while the bottom padding lifts the
    // content off the lower edge.
    Box(
        modifier = GlanceModifier.fillMaxSize()
            .padding(bottom = VolvoTheme.dimensions().bottomPadding),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The drawable is loaded through the composition's context and then wrapped so that
            // Glance's Image can take it.
            val icon =
                Icon.createWithResource(LocalContext.current, R.drawable.ic_widget_unavailable_car)
            val image = ImageProvider(icon)

            // The image is fixed at 48dp, and the tint colors it with the theme's primary icon
            // color.
            Image(
                provider = image,
                contentDescription = "unavailable car",
                modifier = GlanceModifier.size(48.dp),
                colorFilter = ColorFilter.tint(
                    WidgetTheme.instance().colors().primaryIcon()
                )
            )
            // The theme spacing sets the gap between the icon and the reason text.
            Spacer(modifier = GlanceModifier.height(VolvoTheme.dimensions().spacing))
            // unavailableReason must be a string resource id; getString throws if no such
            // resource exists.
            VolvoWidgetText(
                text = LocalContext.current.getString(unavailableReason),
                fontSize = 14.sp,
                color = WidgetTheme.instance().colors().primaryText()
            )
        }
    }
}
