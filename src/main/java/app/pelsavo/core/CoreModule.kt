/*
 * Registers a Koin factory that builds FeatureFlagDefaults from createFeatureFlagsModule, passing
 * isDsbModularisation() on each resolution.
 */
package app.pelsavo.core

import app.featureflags13.FeatureFlagDefaults
import app.featureflags13.createFeatureFlagsModule
import app.support.featureflags.isDsbModularisation
import org.koin.dsl.module

internal object CoreModule {
    val coreModule = module(false) {
        factory<FeatureFlagDefaults> { FeatureFlagDefaults.createFeatureFlagsModule(isDsbModularisation()) }
    }
}
