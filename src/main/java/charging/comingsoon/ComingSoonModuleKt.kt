package charging.comingsoon

import org.koin.core.module.Module as DiModule
import com.galrebex.parch.dependencyinjection.parchScope
import app.insurance.koin.module

/**
 * Module that contributes the coming-soon scope, keyed by its navigation destination.
 */
internal fun comingSoonModule(): DiModule =
    module {
        // The scope is registered without any definitions
        parchScope<EvteRelComingSoonIdentifier> {
        }
    }
