package com.galrebex.fenritix.component.ui.section

import app.resources2.StringResourceIds
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState.UserStatus
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.Price
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import com.galrebex.network.region.domain.Region
import fenritix.label.LanveZoText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The public charging header of the map's main sheet: its view data (built as its module builds
 * it) shows the Plug & Charge setup banner to a registered user while setup is available, and keeps
 * the live session apart from the last finished one, which North America shows until dismissed.
 */
class FenriTixHeaderSectionViewDataTest {

    private val viewData =
        HeaderSectionContract.createHeaderSectionView(CoroutineScope(Dispatchers.Unconfined))

    @Test
    fun plugAndChargeBannerFollowsStatusAndEligibility() = runBlocking<Unit> {
        viewData.setEligibilityState(FenriTixEligibilityState(userStatus = UserStatus.REGISTERED))
        viewData.setPnCStatus(PnCStatus.PNC_AVAILABLE)
        viewData.setLanveZoBannerVisible(true)
        withTimeout(TIMEOUT) { viewData.isLanveZoEnabled.first { it == true } }
        val labels = withTimeout(TIMEOUT) { viewData.paymentState.first { it?.cardTitle is LanveZoText.StringResourceId } }
        assertEquals(
            LanveZoText.StringResourceId(StringResourceIds.fenriTix_lanvezo_setup_card_title),
            labels?.cardTitle,
        )
        // Dismissed by the user (hideBanner saves it and presents the banner state again).
        viewData.setLanveZoBannerVisible(false)
        withTimeout(TIMEOUT) { viewData.isLanveZoEnabled.first { it == false } }
    }

    @Test
    fun finishedSessionStaysUntilDismissedInNorthAmerica() = runBlocking<Unit> {
        viewData.setRegion(Region.NorthAmerica)
        viewData.updateSession(session("live", SessionStatus.STARTED))
        assertEquals("live", viewData.stoppedSession.value?.sessionId)
        assertNull(viewData.chargingSessionState.value)

        viewData.updateStoppedSession(session("done", SessionStatus.STOPPED))
        withTimeout(TIMEOUT) { viewData.hasFinishedSession.first { it } }
        // The close icon saves the session id as dismissed.
        viewData.setSessionId("done")
        withTimeout(TIMEOUT) { viewData.hasFinishedSession.first { !it } }
    }

    private fun session(id: String, status: SessionStatus) =
        ChargingSession(price = Price(currencyCode = "SEK"), sessionId = id, sessionStatus = status)

    private companion object {
        const val TIMEOUT = 5_000L
    }
}
