/*
 * Returns the confirmed retailer up the navigation stack as a Bundle result, and forwards every
 * ScreenCloser call to backNavigation through Kotlin delegation.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.map

import Uo.NavigationController
import android.os.Bundle
import com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.entity.RetailerUiModel
import com.galrebex.presentation.ScreenCloser

internal class RetailerSelectionNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation {
    fun confirmRetailer(confirmedRetailer: RetailerUiModel) {
        val result = Bundle().apply {
            // The receiving screen must read the result under this same key.
            putParcelable("checkoutSelectedRetailer", confirmedRetailer)
        }

        navigation.navigateUp(result)
    }
}
