/*
 * Shows the details content of a bottom sheet: a centered title taken from the view data's pst
 * name, a fixed subtitle and a description from string resources, plus a close button. The Box
 * stacks the text column and the close button, and the close callback is passed straight through
 * to the shared close button composable.
 */
package se.evtanor.vcc.servicebooking.view.fragments.timeslotselection.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise

import resources.StringResources

import se.evtanor.vcc.servicebooking.view.fragments.timeslotselection.TimeSlotSelectionContract
import se.evtanor.vcc.servicebooking.view.fragments.timeslotselection.mock.mockViewData

/**
 * Only viewData.pstName is read from viewData. Tapping the close button calls onCloseButtonClick.
 */
@Composable
internal fun PstDetailsBottomSheetContent(
    viewData: TimeSlotSelectionContract.ViewData,
    onCloseButtonClick: () -> Unit
) {

    // Box children are drawn in order, so the close button is drawn above the text column.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = VolvoTheme.spacing.horizontalPadding,
                    end = VolvoTheme.spacing.endPadding,
                    top = VolvoTheme.spacing.topPadding
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // collectAsState without an initial value reads the current value of a StateFlow and
            // recomposes the title whenever the name changes.
            Title(name = viewData.pstName.collectAsState().value)
            SubTitle(
                modifier = Modifier.padding(
                    top = VolvoTheme.spacing.sectionSpacing
                ),
            )
            // The bottom padding reuses the horizontal padding value to leave space under the
            // description.
            Description(
                modifier = Modifier.padding(
                    top = VolvoTheme.spacing.sectionSpacing,
                    bottom = VolvoTheme.spacing.horizontalPadding
                ),
            )
        }

        CloseButton(
            onCloseButtonClick = onCloseButtonClick
        )
    }
}

@Composable
private fun CloseButton(
    onCloseButtonClick: () -> Unit
) {
    // The fully qualified name calls the shared CloseButton, not this private wrapper of the same
    // name.
    se.evtanor.vcc.servicebooking.view.compose.common.CloseButton(
        Modifier,
        onCloseButtonClick = { onCloseButtonClick() }
    )
}

@Composable
private fun Title(name: String) {
    // Centered text lets a long name wrap evenly under the close button.
    VolvoText(
        text = name,
        color = VolvoTheme.colors.text.primary,
        style = VolvoTheme.typography.title.emphasise(),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun SubTitle(modifier: Modifier) {
    VolvoText(
        modifier = modifier,
        text = stringResource(StringResources.serviceBooking_your_pst),
        style = VolvoTheme.typography.body
    )
}

@Composable
private fun Description(modifier: Modifier) {
    VolvoText(
        modifier = modifier,
        text = stringResource(StringResources.serviceBooking_technician_description),
        style = VolvoTheme.typography.body
    )
}

/**
 * Previews the sheet with mockViewData and a close callback that does nothing.
 */
@Composable
@Preview
private fun PstDetailsBottomSheetPreview() {
    PstDetailsBottomSheetContent(
        viewData = mockViewData,
        onCloseButtonClick = {

        }
    )
}
