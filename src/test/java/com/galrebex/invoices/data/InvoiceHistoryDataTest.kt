/*
 * Builds the invoice data source through createInvoiceDataSource over a fake InvoicesApi whose
 * answers are fixed for each instance. It checks how invoice DTOs map to domain invoices, that
 * paging arguments reach the API unchanged, and what the counts and upcoming-invoice calls return.
 * Each check builds a new source from a new fake.
 */
package com.galrebex.invoices.data

import app.invoice.InvoiceApi
import app.invoices.api.InvoicesApi
import com.galrebex.invoices.data.datasource.impl.createInvoiceDataSource
import com.galrebex.invoices.data.model.InvoiceDto
import com.galrebex.invoices.data.model.InvoicesCountDto
import com.galrebex.invoices.data.model.InvoicesDto
import com.galrebex.invoices.data.model.PayInvoiceDto
import com.galrebex.invoices.data.model.PriceAmountDto
import com.galrebex.invoices.data.model.UpcomingInvoiceDto
import com.galrebex.invoices.domain.entity.InvoiceType
import invoices.mapper.InvoiceMapper
import invoices.mapper.PayInvoiceMapper
import kotlinx.coroutines.runBlocking
import network.ApiResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

/** The invoice history's data source over a served invoices API: paging, counts and the upcoming invoice. */
class InvoiceHistoryDataTest {

    /**
     * The price is 19900 with 2 decimals, expected as a totalCost of 19900 / 10^2 = 199.0. The
     * created and dueDate timestamps become the start date 2024-03-05 and the end date 2024-04-05.
     */
    private val invoice = InvoiceDto(
        cardDigits = "4242", created = "2024-03-05T10:00:00Z", currency = "SEK", dueDate = "2024-04-05T00:00:00Z",
        id = "in_1", invoiceUrl = null, name = "Connected services", paid = true, status = "paid",
        type = "Subscription", priceAmount = PriceAmountDto(amount = 19900, decimals = 2),
    )

    /**
     * Records every list call as one string holding its arguments, so a test can see exactly what
     * the data source sent. payInvoice throws because these tests never pay.
     */
    private class Api(private val upcoming: InvoiceDto?, private val page: List<InvoiceDto>) : InvoicesApi {
        val calls = mutableListOf<String>()
        override suspend fun getInvoices(userSubject: String, market: String, limit: Int, startAfter: String?) =
            ApiResult.Success(InvoicesDto(page)).also { calls += "list $userSubject $market $limit $startAfter" }
        override suspend fun getUpcomingInvoice(userSubject: String, market: String) =
            ApiResult.Success(UpcomingInvoiceDto(upcoming))
        override suspend fun payInvoice(invoiceId: String, market: String): ApiResult<PayInvoiceDto> =
            throw UnsupportedOperationException()
        // The counts are fixed at 2 unpaid invoices and 1 upcoming invoice, whatever the user or
        // market.
        override suspend fun getInvoicesCount(userSubject: String, market: String) =
            ApiResult.Success(InvoicesCountDto(unpaidInvoices = 2, upcomingInvoice = 1))
    }

    private fun source(api: Api) = InvoiceApi.createInvoiceDataSource(api, InvoiceMapper(), PayInvoiceMapper())

    @Test
    fun aPageOfInvoicesComesBackWithPricesAndDates() = runBlocking {
        val api = Api(upcoming = null, page = listOf(invoice))
        // getOrThrow rethrows the failure if the fetch failed, so a failed fetch ends the test at
        // once.
        val page = source(api).fetchInvoices(limit = 20, startAfter = "in_0", market = "SE", userSubject = "user").getOrThrow()

        // Exactly one list call, with limit 20 and the cursor in_0 passed on unchanged.
        assertEquals(listOf("list user SE 20 in_0"), api.calls)
        assertEquals(199.0, page.single().totalCost, 0.0001)
        assertEquals(LocalDate.of(2024, 3, 5), page.single().startDate)
        assertEquals(LocalDate.of(2024, 4, 5), page.single().endDate)
        assertEquals(InvoiceType.Subscription, page.single().type)
    }

    @Test
    fun countsAndTheUpcomingInvoice() = runBlocking {
        // fetchProfile returns the counts from getInvoicesCount.
        val counts = source(Api(upcoming = null, page = emptyList())).fetchProfile("SE", "user").getOrThrow()
        assertEquals(2, counts.unpaidInvoices)
        assertEquals(1, counts.upcomingInvoice)

        // No upcoming invoice is a failure, which the invoice history shows as no invoice.
        assertTrue(source(Api(upcoming = null, page = emptyList())).fetchAccount("SE", "user").isFailure)
        // With an upcoming invoice present, fetchAccount succeeds and returns that invoice, id
        // in_1.
        assertEquals("in_1", source(Api(upcoming = invoice, page = emptyList())).fetchAccount("SE", "user").getOrThrow().id)
    }
}
