/*
 * Tests JournalStatusRepository.create against fakes: a services-backend status source, a toggle
 * API, a fresh JournalCache and a TSP car list. The final lambda returns c3, and the test names
 * tie true to the services backend deciding and false to the TSP list deciding. Statuses are read
 * per VIN through isValleVelEnabled and loadValleVelStatus. Changes go through
 * updateValleVelStatus, whose TSP answer the tests compare with the stored status.
 */
package com.galrebex.car.journal.data.repository

import com.galrebex.car.journal.domain.usecase.entity.JournalStatus
import com.galrebex.settings.legal.domain.services.entity.ServiceStatus
import journalcache.JournalCache
import journalentry.VehicleEntry
import journalrepository.DrivingJournalInfoRepository
import journalstatus.JournalStatusRepository
import kotlinx.coroutines.runBlocking
import legal.services.ServiceStatusSource
import legal.services.ServiceToggleApi
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class JournalStatusRepositoryTest {

    /**
     * This fake serves cars as given. It records every setValleVelEnabled call in changes and
     * answers each one with carReports.
     */
    private class TspCars(var cars: List<VehicleEntry>, val carReports: Boolean) : DrivingJournalInfoRepository {
        val changes = mutableListOf<Pair<String, Boolean>>()
        override suspend fun getTspVehicleDrivingJournals() = Result.success(cars)
        override suspend fun setValleVelEnabled(vin: String, enabled: Boolean): Result<Boolean> {
            changes += vin to enabled
            return Result.success(carReports)
        }
    }

    /**
     * The default status source throws when called, so the c3 = false tests also show that the
     * services backend is never asked. The default toggle always succeeds.
     */
    private fun repository(
        status: ServiceStatusSource = ServiceStatusSource { _, _ -> error("not used") },
        toggle: ServiceToggleApi = ServiceToggleApi { _, _, _ -> Result.success(Response.success(Unit)) },
        tsp: DrivingJournalInfoRepository = TspCars(emptyList(), carReports = true),
        c3: Boolean,
    ): JournalStatusRepository =
        JournalStatusRepository.create(status, toggle, JournalCache(), tsp) { c3 }

    @Test
    fun `services backend status is mapped and cached per car`() = runBlocking {
        var calls = 0
        val repo = repository(
            status = ServiceStatusSource { vin, _ ->
                calls++
                Result.success(ServiceStatus(serviceId = "s", enabled = false, readOnly = vin == "RO"))
            },
            c3 = true,
        )
        // readOnly true maps to UNAUTHORIZED. The writable "RW" car, which has enabled false, maps
        // to DISABLED.
        assertEquals(JournalStatus.UNAUTHORIZED, repo.isValleVelEnabled("RO").value)
        assertEquals(JournalStatus.DISABLED, repo.isValleVelEnabled("RW").value)
        assertEquals(JournalStatus.UNAUTHORIZED, repo.isValleVelEnabled("RO").value)
        // Three lookups reach the source only twice, because the repeated "RO" lookup is answered
        // from the cache.
        assertEquals(2, calls)
    }

    @Test
    fun `a failed load reads as error and is retried`() = runBlocking {
        var fail = true
        val repo = repository(
            status = ServiceStatusSource { _, _ ->
                if (fail) Result.failure(IllegalStateException("offline"))
                else Result.success(ServiceStatus(serviceId = "s", enabled = true, readOnly = false))
            },
            c3 = true,
        )
        // A failed load reads as ERROR and is not cached. After fail is cleared, the next lookup
        // asks the source again and gets ENABLED.
        assertEquals(JournalStatus.ERROR, repo.isValleVelEnabled("V1").value)
        fail = false
        assertEquals(JournalStatus.ENABLED, repo.isValleVelEnabled("V1").value)
    }

    @Test
    fun `without the services backend the TSP car list decides and a refused change stores disabled`() = runBlocking {
        val tsp = TspCars(listOf(VehicleEntry("V1", "name", "model", isValleVelActive = true)), carReports = false)
        val repo = repository(tsp = tsp, c3 = false)
        assertEquals(JournalStatus.ENABLED, repo.isValleVelEnabled("V1").value)
        // A VIN missing from the TSP list still yields a successful result, holding ERROR.
        assertEquals(JournalStatus.ERROR, repo.loadValleVelStatus("OTHER").getOrNull())

        // Enabling is requested, but the TSP answers false (carReports), so the stored status
        // becomes DISABLED.
        repo.updateValleVelStatus("V1", isEnable = true)
        assertEquals(listOf("V1" to true), tsp.changes)
        assertEquals(JournalStatus.DISABLED, repo.isValleVelEnabled("V1").value)
    }

    @Test
    fun `without the services backend an accepted switch-off stores disabled`() = runBlocking {
        val tsp = TspCars(listOf(VehicleEntry("V1", "name", "model", isValleVelActive = true)), carReports = true)
        val repo = repository(tsp = tsp, c3 = false)
        assertEquals(JournalStatus.ENABLED, repo.isValleVelEnabled("V1").value)

        // The TSP accepts this call (carReports true), and the requested off state is stored as
        // DISABLED.
        repo.updateValleVelStatus("V1", isEnable = false)
        assertEquals(JournalStatus.DISABLED, repo.isValleVelEnabled("V1").value)
    }
}
