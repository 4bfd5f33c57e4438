/*
 * Lays out the Sweden market content as one column, aligned to the start: a title in the secondary
 * text colour, two description paragraphs, then a list of seven tips, all read from string
 * resources. SwedenMarketContent is the only non-private entry point here, and it calls the three
 * private builders in display order.
 */
package com.galrebex.service.booking.ui.views.nonconnectedappointments.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.service.booking.ui.compose.common.TipItemView
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as styledText
import app.theme.toTextStyle
import theme.AppTheme

/**
 * The same modifier goes to both paragraphs, so anything a caller passes would be repeated on each
 * one, and each paragraph also gets its own medium top padding.
 */
@Composable
private fun Description(modifier: Modifier = Modifier) {
  styledText(
    modifier = modifier.padding(
        top = AppTheme.spacing.medium
    ),
    text = stringResource(StringResourceIds.serviceBooking_book_service_description),
  )
  
  styledText(
    modifier = modifier.padding(
        top = AppTheme.spacing.medium
    ),
    text = stringResource(StringResourceIds.serviceBooking_workshop_description),
  )
}

@Composable
internal fun SwedenMarketContent(modifier: Modifier = Modifier) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
    )
    {
    // The children get no modifier, so only the outer column receives the caller's modifier.
    Title()
    Description()
    TipsList()
  }
}

/**
 * Large top padding separates the tips from the description, and the call order of the seven items
 * below is their on-screen order.
 */
@Composable
private fun TipsList(modifier: Modifier = Modifier) {
  Column(
    modifier = modifier.padding(
        top = AppTheme.spacing.large
    ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
    )
    {
    TipItemView(StringResourceIds.serviceBooking_volvo_original_service)
    TipItemView(StringResourceIds.serviceBooking_always_original_parts)
    TipItemView(StringResourceIds.serviceBooking_service_guarantee)
    TipItemView(StringResourceIds.serviceBooking_software_update)
    TipItemView(StringResourceIds.serviceBooking_stamp_service_book)
    TipItemView(StringResourceIds.serviceBooking_service_technician)
    TipItemView(StringResourceIds.serviceBooking_free_volvo_assistance)
  }
}

/**
 * The title is the only text here given an explicit colour and style; the paragraphs leave those
 * to styledText's defaults.
 */
@Composable
private fun Title(modifier: Modifier = Modifier) {
  styledText(
    modifier = modifier,
    text = stringResource(StringResourceIds.maintenance_card_service),
    color = AppTheme.colors.text.secondary,
    textStyle = toTextStyle(AppTheme.typography.body)
    )
}
