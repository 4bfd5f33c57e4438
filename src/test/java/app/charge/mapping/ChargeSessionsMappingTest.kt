/*
 * Builds a one-session charge sessions page through a helper that varies only the session's
 * savings, runs it through toInsightRecords and checks the single row it yields. The first test
 * checks each field of that row; the second checks that null session savings leave both saved
 * amount and currency null.
 */
package app.charge.mapping

import app.teltaria.ChargeSessionsQuery
import com.galrebex.car.charge.calmelio.data.type.AggregationType
import com.galrebex.car.charge.calmelio.data.type.Currency
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Smart charging history (UK): one page of the charge sessions response becomes one history row
 * per session; the edge cursor is the row id that paging continues from, amounts in minor units are
 * scaled to major units and the page's insights repeat on every row.
 */
class ChargeSessionsMappingTest {

    /**
     * The page has one edge with cursor c-1, and its insights give 120.6 kWh, 250 and 1999 with 2
     * decimals in GBP.
     */
    private fun page(sessionSavings: ChargeSessionsQuery.Savings?) = ChargeSessionsQuery.Data(
        chargeSessions = ChargeSessionsQuery.ChargeSessions(
            __typename = "CarChargeSessionsConnection",
            onNotApplicable = null,
            onCarChargeSessionsConnection = ChargeSessionsQuery.OnCarChargeSessionsConnection(
                edges = listOf(
                    ChargeSessionsQuery.Edge(
                        node = ChargeSessionsQuery.Node(
                            startTime = "2026-01-10T22:00:00Z",
                            endTime = "2026-01-11T06:00:00Z",
                            amountChargedInKWh = 31,
                            savings = sessionSavings,
                        ),
                        cursor = "c-1",
                    ),
                ),
                pageInfo = ChargeSessionsQuery.PageInfo(false, false, "c-1", "c-1"),
            ),
        ),
        chargeInsights = ChargeSessionsQuery.ChargeInsights(
            __typename = "ChargeInsights",
            onNotApplicable = null,
            onChargeInsights = ChargeSessionsQuery.OnChargeInsights(
                totalAmountChargedInkWh = 120.6,
                savings = ChargeSessionsQuery.Savings1(250, 2, Currency.GBP),
                aggregatedCost = ChargeSessionsQuery.AggregatedCost(
                    ChargeSessionsQuery.Amount(1999, 2, Currency.GBP),
                    AggregationType.TOTAL,
                ),
            ),
        ),
    )

    @Test
    fun `a session maps to a history row keyed by its cursor with scaled amounts`() {
        // single() also fails the test unless the page yields exactly one row.
        val row = page(ChargeSessionsQuery.Savings(125, 2, Currency.GBP)).toInsightRecords().single()

        // The id comes from the edge's cursor, not from any field of the node.
        assertEquals("c-1", row.id)
        assertEquals(31, row.chargedAmount)
        assertEquals("2026-01-10T22:00:00Z", row.startTime)
        // 125 with 2 decimals gives 1.25, and the delta 0.0 demands that exact double.
        assertEquals(1.25, row.savedAmount!!, 0.0)
        assertEquals("GBP", row.currencyCode)
        // 120.6 kWh becomes 121, so the total is rounded rather than truncated to 120.
        assertEquals(121, row.amountChargedInKWhTotal)
        // 1999 with 2 decimals gives 19.99, and 250 below gives 2.5.
        assertEquals(19.99, row.aggregatedCost!!.amount.value, 0.0)
        assertEquals(2.5, row.savingsTotal!!.value, 0.0)
    }

    @Test
    fun `a session without savings has no saved amount or currency`() {
        val row = page(sessionSavings = null).toInsightRecords().single()

        // The currency follows the session's savings alone, since the page insights here still
        // carry GBP.
        assertNull(row.savedAmount)
        assertNull(row.currencyCode)
    }
}
