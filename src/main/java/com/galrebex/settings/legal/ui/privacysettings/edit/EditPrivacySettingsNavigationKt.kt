/*
 * Registers EditPrivacySettingsDestination with the fragment registry. It is shown as a Screen,
 * and a builder turns each destination into an EditPrivacySettingsView fragment carrying its vin
 * and service fields.
 */
package com.galrebex.settings.legal.ui.privacysettings.edit

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.profile.EditPrivacySettingsDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerDestination() {
    val entry: (EditPrivacySettingsDestination) -> Fragment = { it.createFragment() }

    registerPresentationType(destination = EditPrivacySettingsDestination::class, type = PresentationType.Screen)
    registerFragmentBuilder(destination = EditPrivacySettingsDestination::class, viewBuilder = entry)
}

/**
 * Passes the destination's fields by position, so their order must match the parameter order of
 * EditPrivacySettingsView.newInstance.
 */
internal fun EditPrivacySettingsDestination.createFragment(): Fragment =
    EditPrivacySettingsView.newInstance(
        vin,
        serviceId,
        serviceName,
        serviceDescription,
        serviceEnabled,
    )
