/*
 * Suspending load of loaner options for a first day, with an optional option id.
 */
package app.booking

interface LoanerOptionsSource {

    suspend fun load(firstDayDate: String, loanerOptionId: String?, considerPstFilter: Boolean)
}
