/*
 * Bottom-sheet fragment that shows the cancel-appointment prompt in Compose and forwards its three
 * buttons to CancelOrchestrator. Each button first calls the orchestrator and then reports a
 * ScreenState to the optional onActionPerformed callback: Idle for close and keep, Active for
 * confirm. The calling screen's name travels through the fragment arguments set in newInstance and
 * read back by getScreenName.
 */
package com.galrebex.service.booking.ui.views.legacy.cancelappointment

import android.os.Bundle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import com.galrebex.service.booking.ui.views.legacy.cancelappointment.CancelContract.CancelTextState
import servicebooking.cancelappointment.compose.CancelAppointmentComposeView
import app.fragments.ScreenState
import theme.AppTheme

/**
 * Service Booking screen for canceling an appointment
 */
@Suppress("UseDataClass")
class CancelAppointmentView constructor(
    private val onActionPerformed: (ScreenState) -> Unit = {},
) : BaseBottomSheetFragment<CancelOrchestrator, CancelTextState>() {
    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: CancelOrchestrator,
        viewData: CancelTextState,
    ) {
        AppTheme {
            // Close and keep both end in the orchestrator closing the sheet. Only confirm goes
            // through onCancelClicked, which may also clear caches and navigate onward.
            CancelAppointmentComposeView(
                viewData = viewData,
                onClose = {
                    orchestrator.onDismiss()
                    onActionPerformed(ScreenState.Idle)
                },
                onConfirm = {
                    orchestrator.onCancelClicked()
                    onActionPerformed(ScreenState.Active)
                },
                onKeep = {
                    orchestrator.onNavigateBack()
                    onActionPerformed(ScreenState.Idle)
                },
            )
        }
    }

    companion object {
        fun newInstance(
            screenName: String,
            onActionPerformed: (ScreenState) -> Unit = {},
        ): CancelAppointmentView =
            CancelAppointmentView(onActionPerformed = onActionPerformed).apply {
                // newInstance and getScreenName must use the same "screen_name" key. A fragment
                // created without newInstance has no arguments, so getScreenName returns null for
                // it.
                arguments =
                    Bundle().apply {
                        putString("screen_name", screenName)
                    }
            }

        fun getScreenName(arguments: Bundle?): String? = arguments?.getString("screen_name")
    }
}
