/*
 * Registers three settings destinations with the FragmentRegistry: app settings, credits and the
 * ValleVel settings. Each register function marks its destination class as a Screen presentation.
 * It then registers a builder that turns a destination instance into a Fragment, forwarding the
 * destination's VIN where the destination has one. Both calls use the same destination class as
 * their key, so renaming a destination means changing it in both.
 */
package com.galrebex.settings.ui

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.profile.AppSettingsDestination
import com.galrebex.navigation.destinations.settings.credits.CreditsViewDestination
import com.galrebex.navigation.destinations.settings.vallevel.ValleVelSettingsViewDestination
import com.galrebex.settings.ui.credits.CreditsView
import com.galrebex.settings.ui.vallevel.ValleVelSettingsView

fun FragmentRegistry.registerAppSettings() {
    // Typed as a function reference so that registerFragmentBuilder receives a plain
    // (AppSettingsDestination) -> Fragment.
    val destinationToFragmentFunction: (AppSettingsDestination) -> Fragment =
        ::toAppSettingsFragment

    registerPresentationType(
            AppSettingsDestination::class,
            PresentationType.Screen,
    )

    registerFragmentBuilder(
            AppSettingsDestination::class,
            destinationToFragmentFunction,
    )
}

/**
 * The destination's vin may be null, and AppSettingsView.newInstance then builds the fragment
 * without a VIN argument.
 */
fun toAppSettingsFragment(destination: AppSettingsDestination): Fragment = destination.createAppSettingsFragment(
        vin = destination.vin,
)

fun AppSettingsDestination.createAppSettingsFragment(vin: Vin?): Fragment = AppSettingsView.newInstance(vin)

fun FragmentRegistry.registerCredits() {
    val destinationToFragmentFunction: (CreditsViewDestination) -> Fragment =
        ::toCreditsFragment

    registerPresentationType(
            CreditsViewDestination::class,
            PresentationType.Screen,
    )

    registerFragmentBuilder(
            CreditsViewDestination::class,
            destinationToFragmentFunction,
    )
}

fun toCreditsFragment(destination: CreditsViewDestination): Fragment =
    destination.createCreditsFragment()

/**
 * Credits take nothing from the destination, so every credits fragment comes from
 * CreditsView.create().
 */
fun CreditsViewDestination.createCreditsFragment(): Fragment =
    CreditsView.create()

/**
 * Unlike the app settings and credits registrations, this one is internal, so it can only be
 * called from within its module.
 */
internal fun FragmentRegistry.registerValleVel() {
    val destinationToFragmentFunction: (ValleVelSettingsViewDestination) -> Fragment =
        ::toValleVelFragment

    registerPresentationType(
            ValleVelSettingsViewDestination::class,
            PresentationType.Screen,
    )

    registerFragmentBuilder(
            ValleVelSettingsViewDestination::class,
            destinationToFragmentFunction,
    )
}

fun toValleVelFragment(destination: ValleVelSettingsViewDestination): Fragment =
    ValleVelSettingsView.forVin(vin = destination.vin)
