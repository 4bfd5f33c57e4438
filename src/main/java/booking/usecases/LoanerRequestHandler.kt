package booking.usecases

/**
 * Takes true or false, so one method covers both states of the request.
 */
interface LoanerRequestHandler {
    companion object

    fun onLoanerRequested(loanerRequested: Boolean)
}
