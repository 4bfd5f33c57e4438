/*
 * Declares a Koin module that wires ClimateTabFragment through the mvp helper, giving it the
 * screen name "climate_view", a ClimateTabPresenter created inside the analytics block, and a
 * ClimateTabViewModel.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.tab

import com.galrebex.application.buildinfo.domain.usecases.getBuildFlavourUseCase
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.presentation.screenContext
import com.galrebex.parch.dependencyinjection.screenName
import org.koin.dsl.module

val climateTabFragmentKoinModule = module {
    mvp<ClimateTabFragment> {
        screenName { "climate_view" }
        analytics {
            // Each get() is resolved by Koin from its parameter type, so those types must be
            // registered in a loaded module.
            ClimateTabPresenter(screenContext(), get(), get())
        }
        viewData<ClimateTabViewModel> {
            ClimateTabViewModel(get(), getBuildFlavourUseCase())
        }
    }
}
