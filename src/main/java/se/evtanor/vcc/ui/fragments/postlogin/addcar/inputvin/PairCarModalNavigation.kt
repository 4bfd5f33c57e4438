package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin

import Uo.FragmentRegistry
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.PairCarModalDestination

/**
 * The modal form of the pair-car screen: the same InputVinFragment as PairCarDestination, in its
 * MODAL presentation style.
 */
object PairCarModalNavigation {
    fun registerPairCarModal(registry: FragmentRegistry) {
        registry.registerPresentationType(PairCarModalDestination::class, PresentationType.Screen)
        registry.registerFragmentBuilder(PairCarModalDestination::class) {
            InputVinFragment.newInstance(it.vin, presentationStyle = PresentationStyle.MODAL)
        }
    }
}
