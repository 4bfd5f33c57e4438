/*
 * Callback that receives a Boolean saying whether a loaner was requested.
 */
package booking.usecases

fun interface LoanerRequestHandler {
    companion object

    fun onLoanerRequested(loanerRequested: Boolean)
}
