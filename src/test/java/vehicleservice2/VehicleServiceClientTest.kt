/*
 * Tests the vehicle client against a mocked RestClient, where each stub captures the
 * ResultListener the client passes and answers through it at once, so results exist before the
 * asserts run. The status test checks the GET address and one mapped field; the lock test makes
 * two calls, the first answered with success and the second with failure.
 */
package vehicleservice2

import app.network.ResultListener
import io.mockk.every
import io.mockk.mockk
import io.mockk.slot
import io.mockk.verify
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import restclient.RestClient
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.service.ServiceCall
import se.evtanor.vcc.common.model.vehicle.VehicleStatus
import se.evtanor.vcc.common.notification.ServiceCallListener
import se.evtanor.vcc.servicelayer.tsp.model.ServiceDTO
import se.evtanor.vcc.servicelayer.tsp.model.TspException
import se.evtanor.vcc.servicelayer.tsp.model.VehicleStatusDTO

/**
 * The legacy vehicle (TspVehicleBuilder's per-vehicle client) reads its status from the vehicle's
 * resource address and maps it to the model, and a lock command goes out as a POST whose accepted
 * service reaches the feedback listener before the caller hears of success; a failed call reaches
 * the caller as a VOCError.
 */
class VehicleServiceClientTest {

    private val url = "https://tsp.test/customerapi/rest/vehicles/VIN1"
    /**
     * Relaxed mocks return defaults for calls that aren't stubbed, so only the exact routes
     * stubbed below ever answer.
     */
    private val rest = mockk<RestClient>(relaxed = true)
    private val feedback = mockk<ServiceCallListener>(relaxed = true)
    private val client = VehicleServiceClient.create(url, rest, feedback)

    @Test
    fun `status is read from the vehicle's status route and mapped`() {
        val listener = slot<ResultListener<VehicleStatusDTO>>()
        // Matches only "$url/status"; any other address leaves the listener uncalled, status stays
        // null and the assert fails.
        every { rest.get("$url/status", VehicleStatusDTO::class.java, capture(listener)) } answers {
            listener.captured.onResponse(VehicleStatusDTO().apply { setCarLocked(true) })
        }
        var status: VehicleStatus? = null
        client.getVehicleStatus(object : Response<VehicleStatus>() {
            override fun onResponse(response: VehicleStatus) { status = response }
            // Throwing makes an unexpected error path fail the test instead of passing silently.
            override fun onError(error: VOCError) = throw AssertionError(error.errorMessage)
        })
        assertEquals(true, status?.isCarLocked)
    }

    @Test
    fun `lock posts to the lock route, reports the service, and a failure becomes a VOCError`() {
        val listener = slot<ResultListener<ServiceDTO>>()
        val service = ServiceDTO()
        // The first lockDoors call is answered with success, the second with a TspException.
        every { rest.post("$url/lock", null, null, ServiceDTO::class.java, capture(listener)) } answers {
            listener.captured.onResponse(service)
        } andThenAnswer {
            listener.captured.onError(TspException(500, "HttpError", "500"))
        }
        val results = mutableListOf<VOCError?>()
        val response = object : SimpleResponse() {
            override fun onCompleted(error: VOCError?) { results += error }
        }
        client.lockDoors(response)
        client.lockDoors(response)
        // Exactly once: the failed second call must not report a service to the feedback listener.
        verify(exactly = 1) { feedback.onServiceStatus(ServiceCall.Lock, service) }
        // Results are in call order, so success (null) comes first and the 500 error second.
        assertNull(results[0])
        assertNotNull(results[1])
    }
}
