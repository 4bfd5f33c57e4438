/*
 * Shows a banner at the top of the chat feed for network connection changes or for times outside
 * business hours. ServiceUnavailableBanner decides whether the banner is visible and animates it
 * in and out. Banner then chooses the text, background colour and icon for the current state and
 * lays them out in a row. The three previews render Banner directly in each of its states, inside
 * SMITheme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager.NetworkIndicatorState
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * The enter animation grows the banner down from its top edge and fades it in from 30% opacity.
 * The slide-in starts at offset 0, so it adds no movement. The exit animation shrinks, slides and
 * fades the banner out.
 */
@Composable
internal fun ServiceUnavailableBanner(
    networkIndicatorState: NetworkIndicatorState,
    isWithinBusinessHours: Boolean
) {
    // Shown while the network state is reported or outside business hours
    AnimatedVisibility(
        visible = !isWithinBusinessHours || networkIndicatorState != NetworkIndicatorState.None,
        enter = expandVertically(expandFrom = Alignment.Top) +
            slideInVertically(initialOffsetY = { 0 }) +
            fadeIn(initialAlpha = 0.3f),
        exit = shrinkVertically() +
            slideOutVertically() +
            fadeOut()
    ) {
        Banner(networkConnectivityStatus = networkIndicatorState, isWithinBusinessHours = isWithinBusinessHours)
    }
}

@Composable
private fun Banner(
    networkConnectivityStatus: NetworkIndicatorState,
    isWithinBusinessHours: Boolean
) {
    // Network state is checked before business hours. For example, Disconnected outside business
    // hours shows the reconnecting text, not the business-hours text.
    val resources = when {
        // Only the Connected state uses the theme's success colour; the other two cases share the
        // banner background colour.
        networkConnectivityStatus == NetworkIndicatorState.Connected -> BannerResources(
            text = stringResource(id = R.string.smi_network_status_connected),
            backGroundColor = MaterialTheme.branding.common.success,
            icon = MaterialTheme.icons.bannerConnection
        )

        networkConnectivityStatus == NetworkIndicatorState.Disconnected -> BannerResources(
            text = stringResource(id = R.string.smi_network_status_reconnecting),
            backGroundColor = MaterialTheme.branding.chatFeed.bannerBackground,
            icon = MaterialTheme.icons.bannerConnection
        )

        // This branch is reached only when the network state matched neither Connected nor
        // Disconnected.
        isWithinBusinessHours.not() -> BannerResources(
            text = stringResource(id = R.string.smi_business_hours_outside),
            backGroundColor = MaterialTheme.branding.chatFeed.bannerBackground,
            icon = MaterialTheme.icons.bannerBusinessHours
        )
        else -> null
    }

    // When no case matched, resources is null and nothing is drawn. Inside apply, text,
    // backGroundColor and icon come from the chosen BannerResources.
    resources?.apply {
        val textColor = MaterialTheme.branding.chatFeed.bannerText
        val textAlign = TextAlign.Center
        // mergeDescendants lets accessibility services read the icon and text as one element. The
        // icon has a null contentDescription because the text carries the message.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .background(backGroundColor)
                .semantics(mergeDescendants = true) {}
        ) {
            // Padding is applied after size, so it eats into the 32dp box. The icon gets 12dp of
            // start space and 20dp of width for the painter. The tint is derived from the text
            // colour and the icon through tintable.
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .size(SMIDimens.Icon.dp32)
                    .padding(start = SMIDimens.Padding.dp12),
                tint = textColor tintable icon
            )
            // The text only takes the width it needs, so Center alignment applies within that
            // width, not across the row.
            Text(
                text = text,
                color = textColor,
                textAlign = textAlign,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(all = SMIDimens.Padding.dp12)
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun ServiceUnavailableBannerDisconnectedPreview() {
    SMITheme {
        Banner(
            networkConnectivityStatus = NetworkIndicatorState.Disconnected,
            isWithinBusinessHours = true
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun ServiceUnavailableBannerConnectedPreview() {
    SMITheme {
        Banner(
            networkConnectivityStatus = NetworkIndicatorState.Connected,
            isWithinBusinessHours = true
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun ServiceUnavailableBannerBusinessHoursPreview() {
    SMITheme {
        // Passing None with isWithinBusinessHours false skips both network branches and reaches
        // the business-hours case.
        Banner(
            networkConnectivityStatus = NetworkIndicatorState.None,
            isWithinBusinessHours = false
        )
    }
}
