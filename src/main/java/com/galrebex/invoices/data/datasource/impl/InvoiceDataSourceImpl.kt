/*
 * Turns invoices API calls into Kotlin Result values. Each method makes one call, maps
 * ApiResult.Success to Result.success and ApiResult.Error to Result.failure. Invoice and payment
 * payloads go through InvoiceMapper and PayInvoiceMapper, which also turn error bodies into
 * exceptions. The count call builds InvoiceCounts itself and replaces any error with one generic
 * exception.
 */
package com.galrebex.invoices.data.datasource.impl

import app.invoices.api.InvoicesApi
import app.invoice.InvoiceApi
import invoices.Invoice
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

    override suspend fun fetchAccount(market: String, userSubject: String): Result<Invoice> {
        // The API takes userSubject before market, the reverse of this method's parameter order.
        return when (val response = api.getUpcomingInvoice(userSubject, market)) {
            is ApiResult.Success -> {
                // No upcoming invoice gives a failed result, which the invoice history shows as no invoice.
                val invoice = response.value.upcomingInvoice
                    ?: return Result.failure(NoSuchElementException("No upcoming invoice"))
                Result.success(invoiceMapper.toInvoice(invoice))
            }

            is ApiResult.Error -> Result.failure(invoiceMapper.toUnknownException(response.value.error))
        }
    }

    override suspend fun fetchProfile(market: String, userSubject: String): Result<InvoiceCounts> {
        return when (val response = api.getInvoicesCount(userSubject, market)) {
            is ApiResult.Success -> {
                val account = response.value
                // Copies both counts straight from the response, with no mapper involved.
                val profile = InvoiceCounts(
                    unpaidInvoices = account.unpaidInvoices,
                    upcomingInvoice = account.upcomingInvoice
                )
                Result.success(profile)
            }

            is ApiResult.Error -> Result.failure(Exception("Get Invoices Count api exception"))
        }
    }

    override suspend fun fetchInvoice(
        market: String,
        invoiceId: String,
    ): Result<PayInvoice> {
        // Calls the payInvoice endpoint, and its error body becomes an exception through
        // toPayException.
        return when (val response = api.payInvoice(invoiceId, market)) {
            is ApiResult.Success -> {
                val invoice = payInvoiceMapper.toPayInvoiceResult(response.value)
                Result.success(invoice)
            }

            is ApiResult.Error -> Result.failure(payInvoiceMapper.toPayException(response.value.error))
        }
    }

    override suspend fun fetchInvoices(
        limit: Int,
        startAfter: String,
        market: String,
        userSubject: String
    ): Result<List<Invoice>> {
        // limit and startAfter are passed through unchanged. An empty invoice list in the response
        // gives a successful empty list, not a failure.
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
