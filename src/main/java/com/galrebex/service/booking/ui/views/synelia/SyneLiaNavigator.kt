/*
 * Adds a details navigation step to the screen-closing ability it inherits.
 */
package com.galrebex.service.booking.ui.views.synelia

import com.galrebex.presentation.ScreenCloser

internal interface SyneLiaNavigator : ScreenCloser {
    fun navigateToRetailerDetails()
}
