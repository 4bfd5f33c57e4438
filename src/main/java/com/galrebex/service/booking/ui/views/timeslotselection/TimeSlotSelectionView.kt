/*
 * Hosts the time slot screen as a toolbar fragment. Its Compose content wraps
 * TimeSlotSelectionScreen in AppTheme, passing on the TimeSlotSelectionView2 orchestrator and the
 * view data that the base class supplies.
 */
package com.galrebex.service.booking.ui.views.timeslotselection

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.service.booking.ui.views.timeslotselection.TimeSlotSelectionContract.TimeSlotSelectionViewData
import com.galrebex.service.booking.ui.views.timeslotselection.compose.TimeSlotSelectionScreen
import theme.AppTheme

/**
 * Screen for the time slot selection
 */
public class TimeSlotSelectionView : BaseToolbarFragment<TimeSlotSelectionView2, TimeSlotSelectionViewData>() {

    @Composable
    override fun ComposeView(orchestrator: TimeSlotSelectionView2, viewData: TimeSlotSelectionViewData) {
        // The screen is composed inside AppTheme so that its composables pick up this theme.
        AppTheme {
            TimeSlotSelectionScreen(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }
}
