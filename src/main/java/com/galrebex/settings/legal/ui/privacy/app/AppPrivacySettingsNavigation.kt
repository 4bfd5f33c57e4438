/*
 * Registers AppPrivacySettingsDestination with the fragment registry using
 * PresentationType.Screen, along with a builder that turns each destination into a new
 * AppPrivacySettingsView.
 */
package com.galrebex.settings.legal.ui.privacy.app

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.legal.AppPrivacySettingsDestination

internal fun FragmentRegistry.registerDestination() {
    registerPresentationType(AppPrivacySettingsDestination::class, PresentationType.Screen)
    registerFragmentBuilder(AppPrivacySettingsDestination::class, ::createFragment)
}

internal fun AppPrivacySettingsDestination.newFragment(): Fragment = AppPrivacySettingsView()

/**
 * The destination's contents are never read, so every destination produces a fresh view with no
 * arguments.
 */
private fun createFragment(destination: AppPrivacySettingsDestination): Fragment =
    destination.newFragment()
