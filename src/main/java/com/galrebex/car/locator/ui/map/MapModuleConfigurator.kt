/*
 * Turns a block of ParchScope declarations into a Koin module setup: it opens a scope for
 * LegacyMapRootDestination and runs the block on a ParchScope built around that scope.
 */
package com.galrebex.car.locator.ui.map

import com.galrebex.navigation.destinations.tabs.LegacyMapRootDestination
import org.koin.core.module.Module
import com.galrebex.parch.dependencyinjection.ParchScope
import com.galrebex.parch.dependencyinjection.ScopeDeclarations

internal class MapModuleConfigurator(private val declare: ParchScope.() -> Unit) : (Module) -> Unit {

    fun Module.configure() {
        scope<LegacyMapRootDestination> {
            declare(ScopeDeclarations.createScope(this))
        }
    }

    override fun invoke(module: Module) {
        module.configure()
    }
}
