/*
 * Plain exception whose message is passed in and exposed through its message property.
 */
package com.galrebex.invoices.domain.entity

class PayInvoiceGeneralException(override val message: String) : Exception()
