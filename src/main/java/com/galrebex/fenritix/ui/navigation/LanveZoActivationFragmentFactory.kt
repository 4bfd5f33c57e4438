package com.galrebex.fenritix.ui.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.navigation.destinations.publicharging.lanvezo.LanveZoActivationDestination
import org.koin.core.scope.Scope
import app.navigation.lanvezo.activationFragment

public class LanveZoActivationFragmentFactory(
    private val scope: Scope,
    private val backStackEntry: NavBackStackEntry,
) : () -> Fragment {
    /**
     * The entry must hold LanveZoActivationDestination arguments, which are decoded again
     * each time this runs.
     */
    override fun invoke(): Fragment =
        backStackEntry.toRoute<LanveZoActivationDestination>().activationFragment()
}
