/*
 * Builds the Koin module for the insurance details screen, with every definition living inside the
 * scope of InsuranceDetailsView. The navigator, analytics and view-data mapper are declared first.
 * The presenter then draws on them, on three use cases, and on the display order id read from the
 * fragment's arguments. The two coverage mappers are scoped definitions, so each scope keeps one
 * instance of each and the view-data mapper reuses it.
 */
package com.galrebex.insurance.ui.newcarsales.insurancedetails

import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.EcommerceTracker
import com.galrebex.insurance.domain.usecase.EcommerceItemUseCase
import com.galrebex.insurance.domain.usecase.ObserveOrderUseCase
import com.galrebex.insurance.domain.usecase.SubmitMileageUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import app.insurance.coverage2.CoverageMapper
import app.insurance.coverage2.coverageMapper
import app.insurance.coverage.CoverageStateMapper
import app.insurance.coverage.createCoverageStateMapper
import app.insurance.errors.ErrorMapper
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationController
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import app.tracking.ScreenEventTracker
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

public fun createModule(): Module = module {
    viewScope<InsuranceDetailsView> {
        // The analytics below reads this same string back through screenName(), so the screen's
        // events are reported under this name.
        screenName { "insurance details" }

        navigation {
            InsuranceDetailsNavigator(
                get<ScreenCloser>(),
                get<NavigationController>(),
                get<WebBrowserNavigation>(),
            )
        }

        analytics {
            InsuranceDetailsAnalytics(
                screenName(),
                get<ScreenEventTracker>(),
                get<EcommerceTracker>(),
                get<EcommerceItemUseCase>(),
            )
        }

        // The viewDataMapper helper supplies the coroutine scope, which is passed to the mapper
        // together with the CoverageStateMapper that this scope holds.
        viewDataMapper { coroutineScope ->
            InsuranceDetailsContract.createInsuranceDetailsViewDataMapper(
                get<CoverageStateMapper>(),
                coroutineScope,
            )
        }

        // Binding to Orchestrator means the presenter can be resolved as an Orchestrator as well
        // as by its own type.
        orchestrator {
            // requireArguments throws IllegalStateException when the fragment has no arguments, so
            // this screen must be opened with a bundle that carries the display order id.
            InsuranceDetailsPresenter.create(
                resolvePresentable(),
                get<InsuranceDetailsNavigator>(),
                get<InsuranceDetailsAnalytics>(),
                get<CoroutineScope>(),
                get<SubmitMileageUseCase>(),
                get<ObserveOrderUseCase>(),
                get<GetCurrentUserUseCase>(),
                InsuranceDetailsView.getDisplayOrderId(get<Fragment>().requireArguments()),
            )
        } bind Orchestrator::class

        // Built from the CoverageMapper declared just below and an ErrorMapper from the wider
        // graph. Koin resolves these when the definition is first requested, so their order inside
        // the scope does not matter.
        scoped {
            CoverageStateMapper.createCoverageStateMapper(
                get<CoverageMapper>(),
                get<ErrorMapper>(),
            )
        }

        scoped {
            CoverageMapper.coverageMapper()
        }
    }
}
