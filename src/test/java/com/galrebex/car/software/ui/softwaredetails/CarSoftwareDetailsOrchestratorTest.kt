/*
 * Drives the car software details orchestrator with hand-made flows and checks the view data it
 * produces and where its cards navigate. The orchestrator is built over a mapper that publishes
 * card titles and tags, and over suppliers for car information, timer, another nullable flow and
 * software status. onStart has to run before the status or timer flows are changed, so that those
 * changes reach the mapper. Every coroutine runs on an unconfined scope, so each flow change has
 * already been mapped and collected when the next assertion reads it.
 */
package com.galrebex.car.software.ui.softwaredetails

import Uo.NavigationController
import app.resources2.StringResourceIds
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimer
import com.galrebex.car.software.domain.ota.schedule.OtaTimerStatus
import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus
import com.galrebex.navigation.destinations.car.software.CarCalneToDestination
import com.galrebex.navigation.destinations.car.software.ReleaseNotesDestination
import com.galrebex.torravan.utils.TextData
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ui.utils.RelativeTimeFormatter

/**
 * The car software details screen: the status of the car's software decides the available-software
 * card; its cards lead to the available software sheet and to the release notes of the same car.
 */
class CarSoftwareDetailsOrchestratorTest {

    private val vin = Vin("YV1AAAAAAAAAAAAAA")
    /**
     * Unconfined runs each collector inline on the thread that sets a flow value, so `last()` on
     * the collected lists is current straight after the assignment, without any test dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val navigationController = mockk<NavigationController>(relaxed = true)
    private val status = MutableStateFlow<OtaSoftwareStatus?>(OtaSoftwareStatus.UP_TO_DATE)
    private val timer = MutableStateFlow<OtaInstallTimer?>(null)
    /**
     * The formatter answers the same strings whatever instant or time zone it gets, so the tag
     * assertions check which formatter method the mapper picks, not the date arithmetic.
     */
    private val timeFormatter = mockk<RelativeTimeFormatter> {
        every { toDay(any(), any()) } returns "Wednesday"
        every { toRemainingMinutes(any(), any()) } returns "6"
    }
    private val viewData = CarSoftwareDetailsViewDataMapper(scope, timeFormatter)

    /**
     * Each supplier lambda returns the flow the orchestrator observes for the car; status and
     * timer are the shared MutableStateFlows, so changing them later reaches the already started
     * orchestrator.
     */
    private val orchestrator = CarSoftwareDetailsOrchestrator.newInstance(
        vin,
        viewData,
        SoftwareDetailsNavigation(mockk(relaxed = true), navigationController),
        CarSoftwareDetailsAnalytics("softwareDetails", mockk(relaxed = true)),
        scope,
        { MutableStateFlow(mockk<CarInformation2> { every { consumerSoftwareVersion } returns "2.12" }) },
        { timer },
        { MutableStateFlow(null) },
        { status },
    )

    @Test
    fun `the software status decides the available software card`() {
        val cardTitles = mutableListOf<TextData?>()
        val tags = mutableListOf<TextData?>()
        // Collection starts before onStart so the first mapped title and tag are recorded; both
        // lists keep every emission and the assertions look only at the last one.
        scope.launch { viewData.getCardTitle().collect { cardTitles += it } }
        scope.launch { viewData.getAvailableCardTagValue().collect { tags += it } }
        orchestrator.onStart()

        // While the starting status is UP_TO_DATE, the available-software card has no title.
        assertNull(cardTitles.last())
        status.value = OtaSoftwareStatus.UPDATE_AVAILABLE
        assertEquals(TextData.resource(StringResourceIds.ota_car_software_page_new_software_card_title), cardTitles.last())
        status.value = OtaSoftwareStatus.PREPARING_INSTALLATION
        assertEquals(TextData.resource(StringResourceIds.ota_preparing_installation_title), tags.last())
        // A scheduled update is tagged with its day; one starting soon with the minutes left.
        timer.value = OtaInstallTimer(OtaTimerStatus.SCHEDULED, Duration.ofDays(2), ZonedDateTime.now().plusDays(2), "sw-7")
        // The timer was already set on the line above, so the scheduled state finds it; the tag is
        // the mocked "Wednesday", and for UPDATE_SCHEDULED_SOON it is the starting-soon resource
        // filled with the mocked "6".
        status.value = OtaSoftwareStatus.UPDATE_SCHEDULED
        assertEquals(TextData.literal("Wednesday"), tags.last())
        status.value = OtaSoftwareStatus.UPDATE_SCHEDULED_SOON
        assertEquals(TextData.resourceWithStrings(StringResourceIds.ota_status_label_update_starting_soon_time, "6"), tags.last())
    }

    @Test
    fun `cards open the available software and the release notes of the same car`() {
        orchestrator.onAvailableSoftwareClick()
        orchestrator.onReleaseNotesClick()

        // The available-software click is verified through the two-argument navigateTo with any
        // second value, and the release notes click through the one-argument form; both carry the
        // orchestrator's own vin.
        verify { navigationController.navigateTo(CarCalneToDestination(vin), any()) }
        verify { navigationController.navigateTo(ReleaseNotesDestination(vin)) }
    }
}
