/*
 * Checks that the OTA status notification follows the selected car. It maps each VIN that the
 * supplier emits to the in-progress use case's answer for that VIN. The selected VIN is switched
 * from null to an installing car and then to an idle one, and the test records every state the
 * notification emits.
 */
package com.galrebex.car.software.ui.statusnotification

import app.session.VinFlowSupplier
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.installation.GetIsOtaUpdateInProgressUseCase
import com.galrebex.root.statusnotification.domain.StatusNotificationPriority
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Car status notifications (OTA): a banner shows while the selected car installs an update. */
class OtaUpdateInProgressStatusNotificationTest {

    private val installing = Vin("YV1TESTVIN0000001")
    private val idle = Vin("YV1TESTVIN0000002")
    private val selected = MutableStateFlow<Vin?>(null)

    private val notification = OtaUpdateInProgressStatusNotification(
        getSelectedVin = object : VinFlowSupplier {
            override fun invoke(): StateFlow<Vin?> = selected
        },
        getIsOtaUpdateInProgressUseCase = GetIsOtaUpdateInProgressUseCase { vin -> flowOf(vin == installing) },
    )

    @Test
    fun theBannerFollowsTheSelectedCarsInstallation() = runTest {
        val shown = mutableListOf<StatusNotificationState?>()
        // The collector runs in backgroundScope, so runTest cancels it at the end instead of
        // waiting for a flow that never completes; runCurrent lets it take the starting null
        // first.
        backgroundScope.launch { notification.observe().collect { shown += it } }
        runCurrent()

        selected.value = installing
        runCurrent()
        selected.value = idle
        runCurrent()

        // A null VIN and the idle car both give null; only the installing car gives the
        // medium-priority banner. runCurrent after each change keeps a StateFlow from conflating
        // one state into the next.
        assertEquals(
            listOf(null, StatusNotificationState.OtaUpdateInProgress(StatusNotificationPriority.Medium), null),
            shown,
        )
    }
}
