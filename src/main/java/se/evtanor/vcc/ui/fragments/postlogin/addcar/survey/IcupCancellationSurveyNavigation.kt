/*
 * Registers the cancellation survey destination so that it is presented as a bottom sheet and
 * built from the destination's VIN.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.survey

import Uo.FragmentRegistry
import androidx.fragment.app.DialogFragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.pririno.IcupCancellationSurveyDestination

fun FragmentRegistry.registerSurveyDestination() {
    registerPresentationType(IcupCancellationSurveyDestination::class, PresentationType.BottomSheet)
    registerFragmentBuilder(IcupCancellationSurveyDestination::class) {
        it.buildSurveyFragment()
    }
}

fun IcupCancellationSurveyDestination.buildSurveyFragment(): DialogFragment {
    // Unwraps the VIN to its raw string before it is stored in the fragment arguments.
    return IcupCancellationSurveyView.newInstance(vin.value)
}
