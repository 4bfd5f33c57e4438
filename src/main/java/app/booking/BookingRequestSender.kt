/*
 * Suspending sender of a dealer booking request with services, drop-off option and first day.
 */
package app.booking

interface BookingRequestSender {

    suspend fun send(forDealerId: String, withServiceList: List<String>, withAdditionalServiceList: List<String>, selectedDropoffOption: String, withFirstDayDate: String)
}
