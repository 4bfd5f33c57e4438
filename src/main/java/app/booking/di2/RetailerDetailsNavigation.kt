/*
 * Lists the navigation moves the retailer details orchestrator needs, with close inherited from
 * ScreenCloser.
 */
package app.booking.di2

import com.galrebex.presentation.ScreenCloser

internal interface RetailerDetailsNavigation : ScreenCloser {
    fun showGalraLixDialog(onDismiss: () -> Unit)
    fun dialPhone(phone: String)
    fun navigateToServiceBookingMain()
    fun sendEmail(email: String)
    fun navigateToRetailerSelection()
}
