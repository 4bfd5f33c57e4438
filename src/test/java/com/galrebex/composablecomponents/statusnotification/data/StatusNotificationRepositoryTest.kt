/*
 * Builds the status notification repository from four stubbed inputs (network flag, car
 * availability, data sharing state and OTA progress) and reads what observeStatus emits for one
 * VIN. The data sharing input is a MutableStateFlow, so a test can hold it at null and release it
 * later. The first test shows that nothing is emitted while the sharing state is unknown. The
 * second shows that no internet is reported even when the car is also in use and updating, and
 * that a connected, available car yields null.
 */
package com.galrebex.composablecomponents.statusnotification.data

import app.statusnotification.StatusNotificationRepository
import car.availability.UnavailableState
import com.galrebex.car.availability.domain.entity.UnavailableReason
import com.galrebex.car.datasharing.domain.entity.DataSharingState
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.installation.GetIsOtaUpdateInProgressUseCase
import com.galrebex.composablecomponents.statusnotification.domain.StatusNotificationState
import flags.FlagProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

/** The car status banner (home and map tabs): which notification the car's state shows. */
class StatusNotificationRepositoryTest {

    private val vin = Vin("YV1AAAAAAAA000001")

    /**
     * otaInProgress defaults to false, so only the ranking test turns it on.
     */
    private fun repository(
        connected: Boolean,
        availability: UnavailableState,
        sharing: MutableStateFlow<DataSharingState?>,
        otaInProgress: Boolean = false,
    ): StatusNotificationRepository = StatusNotificationRepository.createStatusNotificationRepositoryImpl(
        networkAvailability = object : FlagProvider {
            override fun observeFlag() = flowOf(connected)
        },
        getCarAvailabilityStatusUseCase = { MutableStateFlow<UnavailableState?>(availability) },
        getDataSharingThroughGrpc = { sharing },
        getIsOtaUpdateInProgressUseCase = GetIsOtaUpdateInProgressUseCase { flowOf(otaInProgress) },
    )

    @Test
    fun anOfflineCarShowsCarOfflineOnceItsDataSharingStateIsKnown() = runBlocking {
        val sharing = MutableStateFlow<DataSharingState?>(null)
        val repository = repository(
            connected = true,
            availability = UnavailableState.Unavailable(UnavailableReason.NoInternet),
            sharing = sharing,
        )
        val states = mutableListOf<StatusNotificationState?>()
        // take(1) ends the collection after the first emission, so join returns once one state has
        // arrived.
        val job = launch { repository.observeStatus(vin).take(1).toList(states) }
        // runBlocking is single-threaded, so yield is what lets the launched collector start and
        // subscribe before the empty check.
        yield()
        // Nothing is shown while the data sharing state is still unknown.
        assertEquals(emptyList<StatusNotificationState?>(), states)
        // A non-null sharing state releases the pending emission.
        sharing.value = DataSharingState(isEnabled = true, carInSync = true, readOnly = true)
        job.join()
        assertEquals(listOf(StatusNotificationState.CarOffline), states)
    }

    @Test
    fun noInternetOutranksEveryOtherStateAndAnAvailableCarShowsNothing() = runBlocking {
        val readOnly = MutableStateFlow<DataSharingState?>(DataSharingState(readOnly = true))
        assertEquals(
            StatusNotificationState.NoInternet,
            repository(false, UnavailableState.Unavailable(UnavailableReason.CarInUse), readOnly, otaInProgress = true)
                .observeStatus(vin).first(),
        )
        // Connected and available: the first value is null, meaning no banner.
        assertEquals(null, repository(true, UnavailableState.Available, readOnly).observeStatus(vin).first())
    }
}
