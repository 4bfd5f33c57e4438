/*
 * Shows a date-range calendar by building a view model from the caller's selected-range input and
 * rendering DateRangeCalendarUI through ParchComposable.
 */
package com.galrebex.vallevel.ui.calendarcomponent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import bottomsheet.BottomSheetHost
import com.galrebex.parch.composable.ParchComposable
import com.galrebex.utils.FlowInput
import java.time.LocalDate

@Composable
fun DateRangeCalendarComponent(
    modifier: Modifier = Modifier, selectedRange: FlowInput<Pair<LocalDate, LocalDate>>,
    bottomSheetHost: BottomSheetHost
) {
    val viewModel = DateRangeCalendarViewModel(
        selectedRange = selectedRange
    )
    // ParchComposable receives the view model, and its content passes on the caller's modifier and
    // bottom sheet host plus two values looked up by type through get.
    ParchComposable(viewModel = viewModel, content = {
        DateRangeCalendarUI(modifier =modifier,
            openDateRangeCalendarDialog = get<CancelAutoRenewSheetViewOrchestrator>(), navigateHome = get<MaintenanceComingSoonViewOrchestrator.Content>(), bottomSheetHost = bottomSheetHost
        )
    })
}
