package com.galrebex.invoices.data.datasource.impl

import app.invoices.api.InvoicesApi
import app.invoice.InvoiceApi
import invoice.Invoice
import invoices.InvoiceCounts
import invoices.PayInvoice
import invoices.mapper.InvoiceMapper
import invoices.mapper.PayInvoiceMapper
import network.ApiResult

internal class InvoiceDataSourceImpl(
    private val api: InvoicesApi,
    private val invoiceMapper: InvoiceMapper,
    private val payInvoiceMapper: PayInvoiceMapper
) : InvoiceApi {

    override suspend fun getNextInvoice(market: String, userSubject: String): Result<Invoice?> {
        // The API takes userSubject before market, the reverse of this method's parameter order.
        return when (val response = api.getUpcomingInvoice(userSubject, market)) {
            is ApiResult.Success -> {
                val invoice = response.value.upcomingInvoice
                // No upcoming invoice gives a successful null result, not a failure.
                val resultInvoice = if (invoice != null) {
                    invoiceMapper.toInvoice(invoice)
                } else {
                    null
                }

                Result.success(resultInvoice)
            }

            is ApiResult.Error -> Result.failure(invoiceMapper.toUnknownException(response.value.error))
        }
    }

    override suspend fun getInvoicesCount(market: String, userSubject: String): Result<InvoiceCounts> {
        // The API takes userSubject before market, the reverse of this method's parameter order.
        return when (val response = api.getInvoicesCount(userSubject, market)) {
            is ApiResult.Success -> {
                val account = response.value
                val profile = InvoiceCounts(
                    numUnpaidInvoice = account.unpaidInvoices,
                    hasUpcomingInvoice = account.upcomingInvoice
                )
                Result.success(profile)
            }

            is ApiResult.Error -> Result.failure(Exception("Get Invoices Count api exception"))
        }
    }

    override suspend fun payInvoice(
        market: String,
        invoiceId: String,
    ): Result<PayInvoice> {
        return when (val response = api.payInvoice(invoiceId, market)) {
            is ApiResult.Success -> {
                val invoice = payInvoiceMapper.toPayInvoiceResult(response.value)
                Result.success(invoice)
            }

            is ApiResult.Error -> Result.failure(payInvoiceMapper.toPayException(response.value.error))
        }
    }

    override suspend fun getInvoiceHistory(
        limit: Int,
        startAfter: String,
        market: String,
        userSubject: String
    ): Result<List<Invoice>> {
        // limit and startAfter are passed through unchanged for paging. An empty page gives a
        // successful empty list.
        return when (val response = api.getInvoices(userSubject, market, limit, startAfter)) {
            is ApiResult.Success -> {
                val invoices = response.value.invoices.map {
                    invoiceMapper.toInvoice(it)
                }
                Result.success(invoices)
            }

            is ApiResult.Error -> Result.failure(invoiceMapper.toUnknownException(response.value.error))
        }
    }
}
