/*
 * Draws one calendar day as a square cell whose side is the theme's size dimension, with
 * background and text colours picked from the day's status by two private extensions. Taps go
 * through dispatchDayClick, which decides whether the caller's onClick runs.
 */
package com.galrebex.service.booking.ui.compose.common.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import calendar.DayModel
import calendar.DayStatus

/**
 * Composable function that renders a [dayModel] as a date inside a calendar
 *
 * @param dayModel the day to be rendered
 * @param onClick callback when the user clicks on a [dayModel]
 */
@Composable
internal fun DayView(
    dayModel: DayModel,
    onClick: (DayModel) -> Unit
) {
    // The same value sets both width and height, so every cell is square and cells line up evenly
    // in rows.
    val dims = VolvoTheme.dimensions.size

    Column(
        modifier = Modifier
            .width(width = dims)
            .height(height = dims)
            .background(color = dayModel.status.getBackgroundColor())
            .clickable { dispatchDayClick(dayModel, onClick) },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        volvoText(
            text = dayModel.content,
            color = dayModel.status.getTextColor()
        )
    }
}

private fun dispatchDayClick(
    dayModel: DayModel,
    onClick: (DayModel) -> Unit
) {
    if (dayModel.status != DayStatus.Available) onClick(dayModel)
}

@Composable
private fun DayStatus.getBackgroundColor(): Color {
    // Only Pending days get a fill; Unavailable and Available both fall through to
    // Color.Unspecified.
    return when (this) {
        DayStatus.Pending -> VolvoTheme.colors.surfaceHighlight
        else -> Color.Unspecified
    }
}

@Composable
private fun DayStatus.getTextColor(): Color {
    // There is no else branch, so this compiles only because these three cases cover every
    // DayStatus; a new status must be added here.
    return when (this) {
        DayStatus.Unavailable -> VolvoTheme.colors.textDisabled
        DayStatus.Available -> VolvoTheme.colors.textPrimary
        DayStatus.Pending -> VolvoTheme.colors.textOnHighlight
    }
}
