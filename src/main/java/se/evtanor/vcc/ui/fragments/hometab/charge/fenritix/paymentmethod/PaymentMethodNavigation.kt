package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.paymentmethod

import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.Navigator
import com.galrebex.presentation.ScreenCloser

/**
 * Where the payment method screen goes: closing it goes back.
 */
class PaymentMethodNavigation(
    private val navigator: Navigator,
    private val screenHelper: AndroidScreenHelper,
) : ScreenCloser {
    override fun close() {
        navigator.navigateBack()
    }
}
