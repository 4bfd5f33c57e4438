/*
 * Declares the Koin definitions that exist only within a SecurityFragment scope: the screen names,
 * the analytics tracker, a doors-and-locks use case and the presentation holder that wraps
 * SecurityViewModel. Each scoped definition yields one instance per fragment scope. The holder's
 * view model takes the use case defined above it, along with Settings and SecurityRepository
 * resolved from the graph.
 */
package se.evtanor.vcc.ui.fragments.hometab.security

import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.parch.PresentationViewModel as ViewDataHolder
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName as resolveFirebaseScreenName
import com.galrebex.presentation.getScreenName as resolveScreenName
import com.galrebex.parch.dependencyinjection.screenName
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module
import com.galrebex.car.assets.domain.usecase.getCarTopViewProfileUseCase
import zalvedor.ZalveDorUseCase
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import app.tracking.ScreenEventTracker

val securityFragmentKoinModule: Module = module {
    scope<SecurityFragment> {
        screenName { "doors_and_locks_view" }
        firebaseScreenName { "doors and locks" }
        scoped {
            // Bound as AnalyticsTracker and SecurityController too, so lookups of those types in
            // this scope get this instance.
            SecurityAnalytics(
                resolveScreenName(),
                get<ScreenEventTracker>(),
                get<VehicleRepository>(),
                resolveFirebaseScreenName()
            )
        } binds arrayOf(AnalyticsTracker::class, SecurityController::class)
        scoped {
            // Resolved once per scope, so every ZalveDorUseCase call reuses this profile use case
            // and only the VIN varies.
            val carTopViewProfile = getCarTopViewProfileUseCase()
            ZalveDorUseCase { vin -> carTopViewProfile(vin) }
        }
        // Built lazily on first lookup in this scope; resolving it also creates the
        // ZalveDorUseCase above if the scope lacks one.
        scoped {
            val viewModel = SecurityViewModel(
                get<Settings>(),
                get<SecurityRepository>(),
                get<ZalveDorUseCase>(),
            )
            // The same view model serves both roles of the holder.
            ViewDataHolder<SecurityViewModel, SecurityViewModel>().apply {
                observable = viewModel
                presentable = viewModel
            }
        }
    }
}
