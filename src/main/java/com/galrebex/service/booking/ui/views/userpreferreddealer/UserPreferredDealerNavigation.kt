/*
 * Lists where the preferred dealer screen can navigate, plus closing inherited from ScreenCloser.
 */
package com.galrebex.service.booking.ui.views.userpreferreddealer

import com.galrebex.presentation.ScreenCloser

public interface UserPreferredDealerNavigation : ScreenCloser {
    public fun openRetailerSelection()
    public fun openServicesList()
    public fun sendEmail(email: String)
    public fun dialPhone(phoneNumber: String)
}
