/*
 * Registers Koin dependencies scoped to AirCleaningFragment: screen names, an analytics object, a
 * ZalveDorUseCase wrapping the car top view profile lookup, and a ViewDataHolder carrying one
 * AirCleaningViewModel. The view model's factory resolves its use case and analytics from this
 * same scope through get().
 */
package se.evtanor.vcc.ui.fragments.hometab.aircleaning

import com.galrebex.car.assets.domain.usecase.getCarTopViewProfileUseCase
import zalvedor.ZalveDorUseCase
import com.galrebex.car.dalralix.ui.main.DalraLixAnalytics as AirCleaningAnalytics
import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.featureflags.features.legacyhome.supportsNewCarTopView
import com.galrebex.parch.PresentationViewModel as ViewDataHolder
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.presentation.getScreenName as resolveScreenName
import com.galrebex.parch.dependencyinjection.screenName
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.bind
import org.koin.dsl.module

val airCleaningKoinModule: Module = module {
    scope(TypeQualifier(AirCleaningFragment::class)) {

        screenName { "pre_cleaning_view" }
        firebaseScreenName { "air purification" }
        // bind makes requests for AnalyticsTracker return this same scoped analytics object.
        scoped {
            AirCleaningAnalytics(
                resolveScreenName(),
                get(),
            )
        } bind AnalyticsTracker::class
        // The view model's car top view lookup resolves to this instance.
        scoped {
            // The profile lookup is obtained once, when this scoped instance is created, and
            // captured by the lambda, which forwards every vin to it.
            val carTopViewProfile = getCarTopViewProfileUseCase()
            ZalveDorUseCase { vin -> carTopViewProfile(vin) }
        }
        scoped {
            val airCleaningViewModel = AirCleaningViewModel(
                repository = get(),
                zalveDorUseCase = get(),
                supportsNewCarTopView = supportsNewCarTopView(),
                analytics = get()
            )
            // The view model fills both slots of the fragment's view data holder
            ViewDataHolder<AirCleaningViewModel, AirCleaningViewModel>().apply {
                observable = airCleaningViewModel
                presentable = airCleaningViewModel
            }
        }
    }
}
