/*
 * Builds the support tab as a scrolling column of tappable cards. Each flag flow of the user flags
 * reader becomes Compose state, so a change in any flag recomposes the column and adds or drops
 * that card. Each card's tap goes straight to a method reference on the orchestrator, and the
 * on-screen order of the cards follows the order of the calls below.
 */
package com.galrebex.root.tabs.support.view

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.user.flags.UserFlags
import com.galrebex.root.tabs.support.orchestrator.SupportViewOrchestrator
import se.evtanor.vcc.R

/**
 * The support tab's cards: the user's name, then one card per support entry, each shown while the
 * orchestrator's flag for it is on. Contact and feedback are always shown.
 */
internal object SupportTabCards {

    @Composable
    fun supportTabCardLayout(viewData: UserFlags.UserFlagsReader, orchestrator: SupportViewOrchestrator) {
        // collectAsState with no initial value reads the flow's current value for the first frame,
        // which means these flows are StateFlows and every card is decided on the first
        // composition.
        val userName by viewData.observeUserName().collectAsState()
        val searchVisible by viewData.observeAccountVisible().collectAsState()
        val serviceVisible by viewData.observeServiceVisible().collectAsState()
        val roadsideVisible by viewData.observeRoadsideVisible().collectAsState()
        val educationalVisible by viewData.observeOwnerVisible().collectAsState()
        val helpCenterVisible by viewData.observeHelpCenterSupported().collectAsState()
        val contactDealerVisible by viewData.observeContactDealerVisible().collectAsState()
        val internalFeedbackVisible by viewData.observeInternalFeedbackVisible().collectAsState()

        // Padding comes after verticalScroll, so the 16dp inset lies inside the scrolled content
        // and scrolls with it instead of staying fixed around the viewport.
        Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            // An empty name leaves the header out, and the first visible card then starts at the
            // top.
            if (userName.isNotEmpty()) {
                Text(text = userName, style = MaterialTheme.typography.headlineSmall)
            }
            if (searchVisible) SupportCard(R.string.support_tab_search, orchestrator::openServiceBooking)
            if (serviceVisible) SupportCard(R.string.support_tab_service_booking, orchestrator::openHelpCenter)
            if (roadsideVisible) SupportCard(R.string.support_tab_roadside_assistance, orchestrator::openNextScreen)
            if (educationalVisible) SupportCard(R.string.support_tab_educational, orchestrator::checkOrderVehicle)
            if (helpCenterVisible) SupportCard(R.string.support_tab_help_center, orchestrator::checkEx90Vehicle)
            if (contactDealerVisible) SupportCard(R.string.support_tab_contact_dealer, orchestrator::checkIcupVehicle)
            SupportCard(R.string.support_tab_contact, orchestrator::loadMarketContent)
            SupportCard(R.string.support_tab_feedback, orchestrator::openLogs)
            if (internalFeedbackVisible) {
                SupportCard(R.string.support_tab_internal_feedback, orchestrator::loadCarInformation)
            }
        }
    }

    @Composable
    private fun SupportCard(@StringRes title: Int, onClick: () -> Unit) {
        // The 4dp vertical padding is applied before clickable, so the gap between cards is not
        // part of any card's tap area.
        Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable(onClick = onClick)) {
            // The title is resolved from resources on each composition, so it follows the current
            // locale.
            Text(text = stringResource(title), modifier = Modifier.padding(16.dp))
        }
    }
}
