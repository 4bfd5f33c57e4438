/*
 * Sealed root for invoice UI states; implementers must share this module and package.
 */
package app.invoices.ui

sealed interface InvoiceUiState
