/*
 * Decodes sample order and retailer answers with the app's shared json converter and checks the
 * fields the order providers read. The order sample carries an extra key the model does not
 * declare, so decoding passes only if unknown keys are skipped. The order sample also leaves out
 * customer, which must come back null.
 */
package com.galrebex.cfs.ordertracking

import com.galrebex.retrofit.json
import com.galrebex.retailers.RetailersResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The order and retailer servers' answers, decoded by the app's own converter settings (unknown keys
 * skipped, absent nullable fields null): an order keeps its lines, car, sales model, dates and
 * partner; a retailer keeps its facilities.
 */
class CbVOrdersResponseDecodingTest {

    @Test
    fun `order answer decodes into the order the providers filter on`() {
        // The unknownField key exercises the converter's unknown-key skipping. A strict decoder
        // would throw here.
        val answer = """
            {"data":[{"externalOrderId":"A1","unknownField":1,
              "partner":{"parmaPartnerCode":"P9","name":"Dealer"},
              "orderLines":[{"productCategory":"CAR","salesModelInfo":{"type":"SUBS"},
                "plannedDeliveryDate":"2024-05-02T10:00:00Z",
                "car":{"model":"Aurora","modelYear":"2024","images":[{"type":"ext","url":"u"}]},
                "statusHistory":[{"status":"ORDERED","occurredOn":"2024-01-10"}]}]}]}
        """.trimIndent()

        val order = json.decodeFromString(CbVOrdersResponse.serializer(), answer).data.single()
        val line = order.orderLines.single()

        assertEquals("A1", order.externalOrderId)
        assertEquals("P9", order.partner?.parmaPartnerCode)
        assertEquals("SUBS", line.salesModelInfo?.type)
        assertEquals("Aurora", line.car?.model)
        // The ISO instant 2024-05-02T10:00:00Z is 19845 days after the epoch plus 36000 seconds,
        // which gives 1714644000000 ms.
        assertEquals(1714644000000L, line.plannedDeliveryDate?.time)
        assertEquals("ORDERED", line.statusHistory.single().status)
        assertNull(order.customer)
    }

    @Test
    fun `retailer answer decodes with its facilities`() {
        val answer = """{"data":[{"facilities":[{"parmaPartnerCode":"P9","phone":"123"}],"partnerNames":[]}]}"""

        val retailer = json.decodeFromString(RetailersResponse.serializer(), answer).data.single()

        // Looks the facility up by partner code, the key an order's partner shares with its
        // retailer.
        assertEquals("123", retailer.facilities.single { it.parmaPartnerCode == "P9" }.phone)
    }
}
