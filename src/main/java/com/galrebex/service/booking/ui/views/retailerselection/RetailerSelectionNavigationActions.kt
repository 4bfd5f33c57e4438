/*
 * Lists the navigation requests the retailer selection screen can make, implemented here by two
 * NavigationController navigators and a fragment-based router.
 */
package com.galrebex.service.booking.ui.views.retailerselection

import com.galrebex.presentation.ScreenCloser

interface RetailerSelectionNavigationActions : ScreenCloser {
    fun openLocationPermission()
    fun showDealerSelection()
    fun navigateBack()
    fun dialPhone(phoneNumber: String)
    fun openWebsite(url: String)
    fun sendEmail(email: String)
    fun showNonDsbDealerDialog()
    override fun close()
}
