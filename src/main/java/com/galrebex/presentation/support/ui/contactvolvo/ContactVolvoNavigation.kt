package com.galrebex.presentation.support.ui.contactvolvo

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.support.ContactDestination

/**
 * Registers the contact destination as a full screen built from its own fields.
 */
fun FragmentRegistry.registerContactDestination() {
    registerPresentationType(ContactDestination::class, PresentationType.Screen)
    registerFragmentBuilderNonNull(ContactDestination::class) { destination ->
        destination.createFragment()
    }
}

private fun ContactDestination.createFragment(): Fragment {
    // The VIN is passed as its raw value, null when absent.
    return BasicTextHelper.newInstance(
        vin = vin?.value,
        countryCode = countryCode
    )
}
