package se.evtanor.vcc.servicebooking.view.fragments.addressselection

import androidx.fragment.app.DialogFragment
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ScreenCloser
import se.evtanor.vcc.servicebooking.ScreenNames

/**
 * The address sheet closes itself both ways; the screen that opened it reloads the chosen address
 * when it is dismissed (DeliveryScheduleNavigation.showChangeAddress).
 */
class AddressSelectionNavigation(private val screenHelper: AndroidScreenHelper) : ScreenCloser {

    override fun close() = dismiss()

    fun navigateBack() = dismiss()

    fun navigateNext() = dismiss()

    private fun dismiss() {
        (screenHelper.fragmentManager.findFragmentByTag(ScreenNames.ADDRESS_SELECTION_SCREEN.value) as? DialogFragment)
            ?.dismiss()
    }
}
