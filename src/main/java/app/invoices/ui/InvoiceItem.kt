/*
 * Sealed root for invoice items; every implementer must sit in this module and package.
 */
package app.invoices.ui

sealed interface InvoiceItem
