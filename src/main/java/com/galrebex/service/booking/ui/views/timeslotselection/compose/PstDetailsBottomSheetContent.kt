/*
 * Lays out a bottom sheet as a centered column: a title from the view data's contentText state,
 * then two fixed paragraphs from string resources. A close button sits in the same Box as the
 * column. Only the title depends on view data, so only it changes when that state emits. Closing
 * is left to the caller's callback.
 */
package com.galrebex.service.booking.ui.views.timeslotselection.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.service.booking.ui.compose.common.CloseButton
import com.galrebex.service.booking.ui.views.timeslotselection.TimeSlotSelectionContract.TimeSlotSelectionViewData
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.theme.toTitleStyle
import app.ui.text2.VolvoText as AppText
import theme.AppTheme

/**
 * Centered heading, converted to the title text style and drawn in the theme's title color.
 */
@Composable
private fun Title(text: String) {
    AppText(
        text = text,
        textStyle = toTitleStyle(AppTheme.typography.heading),
        color = AppTheme.colors.text.title,
        textAlign = TextAlign.Center
    )
}

/**
 * Takes a modifier so the caller controls the spacing above it. The text is always the fixed
 * serviceBooking_your_pst resource.
 */
@Composable
private fun SubTitle(modifier: Modifier) {
    AppText(
        modifier = modifier,
        text = stringResource(StringResourceIds.serviceBooking_your_pst),
        textStyle = AppTheme.typography.body
    )
}

/**
 * Like SubTitle, spacing comes from the caller and the text is a fixed resource.
 */
@Composable
private fun Description(modifier: Modifier) {
    AppText(
        modifier = modifier,
        text = stringResource(StringResourceIds.serviceBooking_technician_description),
        textStyle = AppTheme.typography.body
    )
}

@Composable
internal fun PstDetailsBottomSheetContent(
    viewData: TimeSlotSelectionViewData,
    onCloseButtonClick: () -> Unit
) {
    // The Box stacks its children, so the close button overlays the column instead of taking
    // layout space in it.
    Box(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = AppTheme.spacing.topPadding,
                    start = AppTheme.spacing.outerPadding,
                    end = AppTheme.spacing.endPadding
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // collectAsState subscribes during composition, and each new emitted value recomposes
            // this scope with the new title.
            val text = viewData.contentText.collectAsState().value
            Title(text = text)
            SubTitle(modifier = Modifier.padding(top = AppTheme.spacing.sectionSpacing))
            // The bottom padding separates the last paragraph from the sheet's lower edge.
            Description(
                modifier = Modifier.padding(
                    top = AppTheme.spacing.sectionSpacing,
                    bottom = AppTheme.spacing.outerPadding
                )
            )
        }
        // Declared after the column, so it is drawn above it and gets touches first where the two
        // overlap.
        CloseButton(onClick = onCloseButtonClick)
    }
}
