package se.evtanor.vcc.ui.activities.addcar

import com.galrebex.presentation.AndroidScreenHelper
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.InputVinFragment
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.PresentationStyle

/**
 * AddCarActivity's presenter, under the name the activity and its Koin module give it: shows the
 * add-car screen in the activity's content frame.
 */
class ConfigureUserMarketUseCase(private val androidScreenHelper: AndroidScreenHelper) {

    /**
     * The VIN entry screen is the activity's first screen, so it is not added to the back stack
     * and back leaves the activity.
     */
    fun showAddCar(vin: String?, presentationStyle: PresentationStyle) {
        androidScreenHelper.loadContentFragment(
            fragment = InputVinFragment.newInstance(vin = vin, presentationStyle = presentationStyle),
            addToBackStack = false,
        )
    }
}
