package com.galrebex.ordertracking.ui.cardetails

import android.content.Context
import android.content.Intent
import com.galrebex.presentation.PhoneNavigation
import com.galrebex.presentation.ScreenCloser

/**
 * Navigation of the order car details screen: back, map intents for the retailer's address, and
 * dialling the retailer.
 */
class CarDetailsNavigator(
    private val backNavigation: ScreenCloser,
    private val context: Context,
    private val phoneNavigation: PhoneNavigation,
) : ScreenCloser by backNavigation {

    fun startIntent(intent: Intent) {
        // The context may be the application's, which starts activities only in a new task.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun callPhone(phoneNumber: String) {
        phoneNavigation.dialNumber(phoneNumber)
    }
}
