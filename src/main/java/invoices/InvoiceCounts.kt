/*
 * Holds the counts of unpaid and upcoming invoices, both defaulting to zero.
 */
package invoices

class InvoiceCounts(
  val unpaidInvoices: Int = 0,
  val upcomingInvoice: Int = 0,
)
