/*
 * Declares a suspending time-slot list fetch from firstDayDate, a loaner option and a PST filter
 * switch.
 */
package se.evtanor.vcc.servicebooking.usecase.time

interface FetchNewTimeSlotListUseCase {
    suspend operator fun invoke(firstDayDate: String?, loanerOptionId: String?, considerPstFilter: Boolean)

    companion object
}
