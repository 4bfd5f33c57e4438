/*
 * Callback that receives saved contact details along with a Boolean persist flag.
 */
package booking.usecases

import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel

fun interface ContactDetailsHandler {
    companion object

    fun onContactDetailsSaved(userData: CustomerContactDetailsModel, persist: Boolean)
}
