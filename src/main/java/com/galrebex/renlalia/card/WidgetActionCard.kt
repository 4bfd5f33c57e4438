/*
 * Draws a status card for a Glance app widget. The card stacks an optional progress bar, a spacer,
 * a tappable status icon with an optional error badge, and a status label. `status` is a string
 * resource ID that supplies both the label and the icon's content description, and `statusIcon` is
 * a drawable resource ID. Every color comes from small helpers that map `isActive` and `hasError`
 * onto WidgetTheme colors.
 */
package com.galrebex.renlalia.card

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

import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.renlalia.text.VolvoWidgetText

import se.evtanor.vcc.R
import theme.WidgetTheme

/**
 * Only the status icon responds to taps with `actionCallback`; the column, the progress bar and
 * the label are not clickable.
 */
@Composable
fun ActionCard(
    modifier: GlanceModifier,
    statusIcon: Int,
    status: Int,
    isActive: Boolean,
    isLoading: Boolean,
    hasError: Boolean,
    actionCallback: Action,
) {
    val context = LocalContext.current

    // Despite its name, this color fills the whole card background: accent when active,
    // inactiveCard otherwise.
    val statusIconColor = getBackgroundColor(isActive)
    // When there is an error, the label uses errorText whatever the value of isActive.
    val statusTextColor = getStatusTextColor(isActive, hasError)

    Column(
        modifier =
            modifier
                .cornerRadius(VolvoTheme.dimens.cornerRadius)
                .background(statusIconColor)
                .padding(top = VolvoTheme.dimens.topPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This emits nothing unless isLoading is true, so when nothing is loading the spacer sits
        // directly under the top padding.
        Loading(isLoading, isActive)
        Spacer(
            modifier =
                GlanceModifier
                    .height(VolvoTheme.dimens.spacing),
        )
        CardIcon(statusIcon, status, isActive, actionCallback, hasError)
        // `status` must be a valid string resource ID, because getString throws
        // Resources.NotFoundException for an unknown ID.
        val text: String = context.getString(status)
        VolvoWidgetText(
            modifier =
                GlanceModifier.padding(
                    start = VolvoTheme.dimens.contentPadding,
                    top = VolvoTheme.dimens.contentPadding,
                    end = VolvoTheme.dimens.contentPadding,
                ),
            text = text,
            fontSize = 14.sp,
            color = statusTextColor,
        )
    }
}

/**
 * `context` defaults to the Glance LocalContext, which is used to build the icon and resolve the
 * content description.
 */
@Composable
private fun CardIcon(
    statusIcon: Int,
    status: Int,
    isActive: Boolean,
    actionCallback: Action,
    hasError: Boolean,
    context: Context = LocalContext.current,
) {
    val iconTintColor = getIconTintColor(isActive)

    // TopEnd alignment places the 16dp badge at the top-right corner of the 36dp icon.
    BoxContent@ Box(contentAlignment = Alignment.TopEnd, content = {
        Image(
            provider = ImageProvider(Icon.createWithResource(context, statusIcon)),
            contentDescription = context.getString(status),
            modifier = GlanceModifier.size(36.dp).clickable(actionCallback),
            colorFilter = ColorFilter.tint(iconTintColor),
        )
        // Error marker drawn on top of the status icon
        if (hasError) {
            // The badge has no tint and no click handler, and it reuses the status text as its
            // content description.
            Image(
                provider = ImageProvider(Icon.createWithResource(context, R.drawable.ic_widget_unknown)),
                contentDescription = context.getString(status),
                modifier = GlanceModifier.size(16.dp),
            )
        }
    })
}

/**
 * The progress value is fixed at 0.4f, so the bar always shows a static 40% fill rather than real
 * progress.
 */
@Composable
private fun Loading(
    isLoading: Boolean,
    isActive: Boolean,
) {
    // The bar color contrasts with the card behind it: onAccent on an active accent card, and
    // accent on an inactive card.
    val iconTintColor = getLoadingColor(isActive)
    if (isLoading) {
        val progressIndicatorColor = WidgetTheme.instance().colors().progressTrack()
        LinearProgressIndicator(
            progress = 0.4f,
            modifier =
                GlanceModifier
                    .height(5.dp)
                    .fillMaxWidth()
                    .padding(horizontal = VolvoTheme.dimens.contentPadding),
            color = iconTintColor,
            backgroundColor = progressIndicatorColor,
        )
    }
}

@Composable
private fun getBackgroundColor(isActive: Boolean): ColorProvider =
    if (isActive) {
        WidgetTheme.instance().colors().accent()
    } else {
        WidgetTheme.instance().colors().inactiveCard()
    }

/**
 * Icons use onAccent on active cards so they stand out against the accent background; inactive
 * icons use mutedIcon.
 */
@Composable
private fun getIconTintColor(isActive: Boolean): ColorProvider =
    if (isActive) {
        WidgetTheme.instance().colors().onAccent()
    } else {
        WidgetTheme.instance().colors().mutedIcon()
    }

@Composable
private fun getLoadingColor(isActive: Boolean): ColorProvider =
    if (isActive) {
        WidgetTheme.instance().colors().onAccent()
    } else {
        WidgetTheme.instance().colors().accent()
    }

/**
 * hasError is checked first. For example, hasError=true with isActive=true gives errorText, and
 * hasError=false with isActive=false gives mutedText.
 */
@Composable
private fun getStatusTextColor(
    isActive: Boolean,
    hasError: Boolean,
): ColorProvider =
    if (hasError) {
        WidgetTheme.instance().colors().errorText()
    } else if (isActive) {
        WidgetTheme.instance().colors().onAccent()
    } else {
        WidgetTheme.instance().colors().mutedText()
    }
