/*
 * Registers the promotion details screen's dependencies in a Koin view scope. Navigation wraps the
 * injected screen closer, and the presenter serves as the view data mapper. The orchestrator is
 * built from the fragment's arguments plus other scope dependencies, then bound as Orchestrator.
 */
package com.galrebex.fenritix.ui.promotions.details

import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind

fun promotionDetailsModule(): Module {
    return viewScope<PromotionDetailsView> {
        navigation {
            PromotionDetailsNavigation(get())
        }
        viewDataMapper { PromotionDetailsContract.Default.createPresenter() }
        orchestrator {
            // Both values come from requireArguments and the view's checked getters, so resolution
            // throws unless the fragment was created with its VIN and ID arguments, as newInstance
            // does.
            PromotionDetailsViewOrchestrator.Default.createOrchestrator(
                get(),
                resolvePresentable(),
                Vin(PromotionDetailsView.getVinArgument(get<Fragment>().requireArguments())),
                PromotionDetailsView.getIdArgument(get<Fragment>().requireArguments()),
                get(),
                get(),
            )
        } bind Orchestrator::class
    }
}
