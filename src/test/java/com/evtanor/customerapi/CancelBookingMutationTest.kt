package com.evtanor.customerapi

import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Cancelling a service booking: the booking id travels as the `id` variable and the answer is read back. */
class CancelBookingMutationTest {

    @Test
    fun sendsTheBookingIdAndReadsTheCancelledBooking() {
        val mutation = CancelBookingMutation(id = "b-42")

        val body = mutation.composeRequestBody().utf8()
        assertTrue(body, body.contains("\"variables\":{\"id\":\"b-42\"}"))
        assertTrue(body, body.contains("CancelBooking"))

        val response = mutation.parse(
            """{"data":{"cancelBooking":{"__typename":"Booking","id":"b-42"}}}""".encodeUtf8()
        )
        assertEquals("b-42", response.data?.cancelBooking?.id)
    }
}
