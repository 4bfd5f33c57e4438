/*
 * Exposes construction as an InvoiceApi companion extension, so callers get the internal
 * InvoiceDataSourceImpl typed only as InvoiceApi.
 */
package com.galrebex.invoices.data.datasource.impl

import app.invoices.api.InvoicesApi
import app.invoice.InvoiceApi
import invoices.mapper.InvoiceMapper
import invoices.mapper.PayInvoiceMapper

fun InvoiceApi.Companion.createInvoiceDataSource(
    api: InvoicesApi,
    invoiceMapper: InvoiceMapper,
    payInvoiceMapper: PayInvoiceMapper
): InvoiceApi = InvoiceDataSourceImpl(api, invoiceMapper, payInvoiceMapper)
