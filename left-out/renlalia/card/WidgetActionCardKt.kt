/*
 * Builds one Glance app-widget card made of an optional progress bar, a tinted icon that triggers
 * an action when tapped, and a localized label, all stacked in a centered column. ActionCard sets
 * up the card and passes its flags down to Loading and CardIcon. The four public color helpers
 * turn the selected and unknown flags into ColorProviders from widgetColors. The card turns to the
 * accent background when selected, so every helper swaps to onAccent colors in that case to keep
 * contrast. Only the icon image carries the click action.
 */
package renlalia.card

import android.content.Context
import android.graphics.drawable.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.appwidget.LinearProgressIndicator
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.unit.ColorProvider
import colors.widgetColors
import strings.localizedString
import widget.ui.WidgetText
import theme.AppTheme
import renlalia.R

@Composable
fun ActionCard(
    modifier: GlanceModifier,
    iconRes: Int,
    textRes: Int,
    isSelected: Boolean,
    isLoading: Boolean,
    isUnknown: Boolean,
    actionCallback: Action,
) {

    // Read once here to resolve the label text; CardIcon reads its own context through its default
    // parameter.
    val context = LocalContext.current
    val backgroundColor = getBackgroundColor(isSelected)
    // Unknown takes priority over selection for the label color; see getStatusTextColor.
    val statusTextColor = getStatusTextColor(isSelected, isUnknown)

    // The caller's modifier comes first in the chain, and background is applied before padding, so
    // the colored rounded area also covers the top padding.
    Column(
        modifier = modifier
            .cornerRadius(AppTheme.dimens().cornerRadius())
            .background(backgroundColor)
            .padding(
                top = AppTheme.dimens().topPadding(),
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Emits nothing when isLoading is false, so the spacer then sits directly under the top
        // padding.
        Loading(isLoading, isSelected)

        Spacer(
            modifier = GlanceModifier.height(
                height = AppTheme.dimens().spacing(),
            )
        )

        // The label resource doubles as the icon's content description.
        CardIcon(
            iconRes = iconRes,
            contentDescriptionRes = textRes,
            isSelected = isSelected,
            actionCallback = actionCallback,
            isUnknown = isUnknown,
        )

        WidgetText(
            modifier = GlanceModifier
                .padding(
                    start = AppTheme.dimens().contentPadding(),
                    top = AppTheme.dimens().contentPadding(),
                    end = AppTheme.dimens().contentPadding(),
                ),
            text = localizedString(context, textRes),
            fontSize = 14.sp,
            color = statusTextColor
        )

    }


}

@Composable
private fun CardIcon(
    iconRes: Int,
    contentDescriptionRes: Int,
    isSelected: Boolean,
    actionCallback: Action,
    isUnknown: Boolean,
    context: Context = LocalContext.current,
) {
    // The tint depends only on selection, so an unknown state leaves the main icon's color
    // unchanged.
    val tint = getIconTintColor(isSelected)

    Box(contentAlignment = Alignment.Center) {
        // The 16dp badge is centered by the Box over the 36dp icon.
        val unknownIconModifier = GlanceModifier.size(16.dp)
        // The click handler is on this image only, so taps on the label or the card background do
        // not run actionCallback.
        Image(
            provider = ImageProvider(icon = Icon.createWithResource(context, iconRes)),
            modifier = GlanceModifier
                .size(36.dp)
                .clickable(onClick = actionCallback),
            contentDescription = localizedString(context, contentDescriptionRes),
            colorFilter = ColorFilter.tint(tint)
        )

        // Drawn on top of the icon to mark an unknown state
        if (isUnknown) {
            // Uses the same content description as the main icon.
            Image(
                provider = ImageProvider(
                    icon = Icon.createWithResource(context, R.drawable.ic_widget_unknown)
                ),
                modifier = unknownIconModifier,
                contentDescription = localizedString(context, contentDescriptionRes),
            )
        }
    }
}

@Composable
private fun Loading(isLoading: Boolean, isSelected: Boolean) {
    // Computed on every call, even when no bar is drawn.
    val loadingColor = getLoadingColor(isSelected)
    if (isLoading) {
        val trackColor = widgetColors().track().primary()
        // Progress is a fixed value, so the bar shows a static partial fill and does not track any
        // real work.
        LinearProgressIndicator(
            progress = 0.4f,
            modifier = GlanceModifier
                .height(5.dp)
                .fillMaxWidth()
                .padding(
                    horizontal = AppTheme.dimens().contentPadding(),
                ),
            color = loadingColor,
            backgroundColor = trackColor
        )
    }
}

/**
 * A selected card uses the accent color; an unselected one uses the secondary card surface.
 */
@Composable
fun getBackgroundColor(isSelected: Boolean): ColorProvider =
    if (isSelected) widgetColors().accent().primary() else widgetColors().surface().card().secondary()

@Composable
fun getStatusTextColor(isSelected: Boolean, isUnknown: Boolean): ColorProvider {
    // Branch order matters: with isUnknown=true and isSelected=true the label gets the warning
    // color, not the onAccent color.
    return when {
        isUnknown -> widgetColors().accent().warning().primary()
        isSelected -> widgetColors().onAccent().primary()
        else -> widgetColors().accent().text()
    }
}

@Composable
fun getLoadingColor(isSelected: Boolean): ColorProvider =
    when {
        // On a selected card the background is accent, so the bar switches to onAccent to stay
        // visible.
        isSelected -> widgetColors().onAccent().primary()
        else -> widgetColors().accent().primary()
    }

@Composable
fun getIconTintColor(isSelected: Boolean): ColorProvider {
    // Uses the same selected/unselected pairing as the loading bar, with accent icon color on the
    // plain card surface.
    return if (isSelected) widgetColors().onAccent().primary() else widgetColors().accent().icon()
}
