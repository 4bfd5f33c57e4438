/*
 * Registers the account settings destination with the fragment registry as a Screen presentation,
 * with a builder that creates a fresh ProfileView each time the registry asks for one.
 */
package app.profile.di

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.profile.AccountSettingsDestination
import com.galrebex.profile.ui.profile.ProfileView
import Uo.FragmentRegistry

fun FragmentRegistry.registerAccountSettingsDestination() {

    registerPresentationType(
        AccountSettingsDestination::class,
        PresentationType.Screen,
    )

    registerFragmentBuilder(AccountSettingsDestination::class) {
        return@registerFragmentBuilder createAccountSettingsFragment(it)
    }
}

private fun createAccountSettingsFragment(
    destination: AccountSettingsDestination,
): Fragment = ProfileView()
