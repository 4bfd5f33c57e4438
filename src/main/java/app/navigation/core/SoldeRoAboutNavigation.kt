/*
 * Registers the SoldeRo about destination with a FragmentRegistry. It is presented as a screen,
 * and its builder produces a new SoldeRoAboutView.
 */
package app.navigation.core

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.car.soldero.ui.about.SoldeRoAboutView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.soldero.SoldeRoAboutViewDestination

internal fun FragmentRegistry.register() {
    registerPresentationType(
        SoldeRoAboutViewDestination::class,
        PresentationType.Screen,
    )

    registerFragmentBuilder(SoldeRoAboutViewDestination::class) {
        // The package-qualified name resolves to the top-level createFragment below, not to any
        // same-named member reachable through the FragmentRegistry receiver.
        app.navigation.core.createFragment(it)
    }
}

private fun createFragment(destination: SoldeRoAboutViewDestination): Fragment {
    return createAboutFragment(destination)
}

/**
 * The destination is not read; every call returns a fresh view.
 */
private fun createAboutFragment(destination: SoldeRoAboutViewDestination): Fragment =
    SoldeRoAboutView()
