/*
 * Registers the non-connected verify destination with the fragment registry. It is shown as a full
 * screen and is built by handing the destination's vin to NonConnectedVerifyView.newInstance.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.verify

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.pririno.NonConnectedVerifyDestination

fun FragmentRegistry.registerNonConnectedVerifyDestination() {
    registerPresentationType(NonConnectedVerifyDestination::class, PresentationType.Screen)
    registerFragmentBuilder(NonConnectedVerifyDestination::class) { it.createVerifyFragment() }
}

/**
 * The vin travels as the fragment's vin argument.
 */
fun NonConnectedVerifyDestination.createVerifyFragment(): Fragment =
    NonConnectedVerifyView.newInstance(vin = vin)
