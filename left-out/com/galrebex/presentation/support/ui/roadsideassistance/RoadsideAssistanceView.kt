/*
 * Hosts the roadside assistance screen as a fragment. newInstance stores a SessionConfiguration in
 * the arguments Bundle, and ComposeView wraps roadsideAssistanceComposeView in VolvoAppTheme,
 * passing along the orchestrator factory and ReadyToUnlock view data it is given.
 */
package com.galrebex.presentation.support.ui.roadsideassistance

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.support.session.SessionBundles
import com.galrebex.presentation.support.session.configuration.SessionConfiguration
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

class RoadsideAssistanceView : BaseComposeViewFragment<AppointmentSummaryOrchestratorFactory, AppointmentSummaryViewDataMapper.ReadyToUnlock>() {

    @Composable
    override fun ComposeView(orchestrator: AppointmentSummaryOrchestratorFactory, viewData: AppointmentSummaryViewDataMapper.ReadyToUnlock) {
        VolvoAppTheme {
            roadsideAssistanceComposeView(
                orchestrator,
                viewData
            )
        }
    }

    companion object Factory {
        fun newInstance(sessionConfiguration: SessionConfiguration) = RoadsideAssistanceView().apply {
            // The Bundle is filled and set as arguments before the instance is returned, so the
            // configuration travels with the fragment.
            arguments = Bundle().also { SessionBundles.putSessionConfiguration(sessionConfiguration, it) }
        }
    }
}
