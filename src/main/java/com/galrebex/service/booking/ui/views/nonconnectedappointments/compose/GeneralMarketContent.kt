/*
 * Renders the general-market content as one vertical column: a title, a description and a list of
 * six tip items. All text comes from string resources, and spacing, colors and text styles come
 * from VolvoTheme.
 */
package com.galrebex.service.booking.ui.views.nonconnectedappointments.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.service.booking.ui.compose.common.TipItemView
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.theme.TextStyles
import app.ui.text2.VolvoText as VolvoTextAsAnnotatedString
import app.ui.theme.VolvoTheme

/**
 * The caller's modifier reaches only the outer column; Title, Description and TipsList each use
 * their default Modifier. The gap between title and description is medium spacing, and the gap
 * before the tips is regular spacing.
 */
@Composable
internal fun GeneralMarketContent(
    modifier: Modifier = Modifier,
) = Column(modifier = modifier) {
    Title()
    Spacer(
        modifier = Modifier.height(VolvoTheme.spacing.medium),
    )
    Description()
    Spacer(
        modifier = Modifier.height(VolvoTheme.spacing.regular),
    )
    TipsList()
}

/**
 * Uses VolvoText's default style and color, unlike Title below.
 */
@Composable
private fun Description(modifier: Modifier = Modifier) =
    VolvoTextAsAnnotatedString(
        modifier = modifier,
        text = stringResource(StringResourceIds.serviceBooking_enjoy_personalized_experience_desc),
    )

@Composable
private fun TipsList(modifier: Modifier = Modifier) {
    // Each tip is one TipItemView built from a string resource id, so the order of these lines is
    // the order shown on screen.
    Column(modifier = modifier) {
        TipItemView(StringResourceIds.serviceBooking_service_reminders)
        TipItemView(StringResourceIds.serviceBooking_on_demand_scheduling)
        TipItemView(StringResourceIds.serviceBooking_preferred_dealership)
        TipItemView(StringResourceIds.serviceBooking_real_time_retailer_availability)
        TipItemView(StringResourceIds.serviceBooking_price_transparency)
        TipItemView(StringResourceIds.serviceBooking_add_appointment_to_phone_calendar)
    }
}

/**
 * The title sets both a text style derived from the base black color and an explicit color from
 * the palette's primary content. How the two combine is left to VolvoText.
 */
@Composable
private fun Title(modifier: Modifier = Modifier) =
    VolvoTextAsAnnotatedString(
        modifier = modifier,
        text = stringResource(StringResourceIds.serviceBooking_schedule_service_with_tap_title),
        style = TextStyles.from(VolvoTheme.colors.baseBlack),
        color = VolvoTheme.palette.content.primary,
    )
