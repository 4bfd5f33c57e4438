package se.evtanor.vcc.vehicle.tsp

import io.mockk.coEvery
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response
import se.evtanor.vcc.domain.vehicle.pairing.DeletePairingTspVehicleUseCase
import se.evtanor.vcc.managers.VehicleService

/**
 * jobs.md 4 "Account linking & car pairing", the legacy pairing wizard's cancel: the TSP relation
 * is deleted. When the TSP refuses the delete, the cancel fails and the relation stays, so the
 * user can retry it.
 */
class TspPairingCancelTest {

    @Test
    fun aRefusedDeleteFailsAndKeepsTheRelation() = runBlocking {
        val tspApi = mockk<TspApi>()
        coEvery { tspApi.deleteVehicleRelation("R1", null) } returns Response.error(500, "".toResponseBody())
        val builder = mockk<TspVehicleBuilder>(relaxed = true)
        val vehicle = mockk<VehicleService>(relaxed = true)
        every { vehicle.accountRelation?.customerVehicleRelationId } returns "R1"
        val dataSource = TspVehiclesDataSourceImpl(tspApi, builder, mockk(), { false }, Dispatchers.Unconfined, this)

        assertTrue(DeletePairingTspVehicleUseCase(dataSource).deletePairing(vehicle).isFailure)
        verify(exactly = 0) { builder.removeRelation(any()) }
    }
}
