/*
 * Registers the dependencies for VeldaNoView in one view scope: navigation, analytics, a view data
 * mapper, an orchestrator, and the insurance interactor with its data layer. The orchestrator gets
 * its collaborators and use cases from the container, and its arguments from the declared view
 * data mapper. It is also bound as BackPressHandler, so back-press lookups in this scope return
 * the same instance.
 */
package com.galrebex.insurance.ui.veldano

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.declaredViewDataMapper
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.scoped
import insurancedata.InsuranceApi
import insurancedata.InsuranceApiImpl
import insurancedata.InsuranceDataSource
import insurancedata.InsuranceDataSourceImpl
import insurancedata.InsuranceRepository
import insurancedata.InsuranceRepositoryImpl
import insurancedomain.VeldaNoInteractor
import insurancedomain.VeldaNoInteractorImpl
import org.koin.dsl.bind

@Suppress("LongMethod")
fun veldaNoViewModule() = viewScope<VeldaNoView> {
    screenName { "" }
    navigation { VeldaNoNavigation(get(), get(), get()) }
    // The screen name comes from getScreenName(), so analytics use whatever the screenName block
    // above supplies.
    analytics { VeldaNoAnalytics(getScreenName(), get()) }
    // The coroutine scope given to this block is passed straight to the mapper, along with
    // VeldaNoScreenModel.
    viewDataMapper { coroutineScope ->
        AppointmentSummaryViewDataMapper(VeldaNoScreenModel, get(), coroutineScope)
    }
    orchestrator {
        // The declared view data mapper is cast to VeldaNoPresentable, and creation
        // throws if it does not implement it. The order id comes from the fragment's arguments;
        // requireArguments() throws if the fragment has none.
        VeldaNoOrchestrator(
            arguments = (declaredViewDataMapper() as VeldaNoScreenModel.VeldaNoPresentable),
            navigation = get(),
            analytics = get(),
            coroutineScope = viewCoroutineScope(),
            createNewQuoteUseCase = get(),
            getQuoteUseCase = get(),
            getAuthorizedUserUseCase = get(),
            createInsuranceOrderUseCase = get(),
            siOrderId = VeldaNoView.getDisplayOrderId(get<Fragment>().requireArguments())
        )
    }.bind<BackPressHandler>()

    // Koin runs a scoped lambda on first request and reuses the result within the scope. That is
    // why the interactor can depend on the repository, API and data source declared after it.
    scoped<VeldaNoInteractor> {
        VeldaNoInteractorImpl(
            VeldaNoInteractor,
            repository = get(),
            api = get(),
            insuranceDataSource = get(),
            sessionStore = get()
        )
    }
    // The repository and the data source each resolve an apiClient through get(). The API
    // implementation below takes no client.
    scoped<InsuranceRepository> { InsuranceRepositoryImpl(InsuranceRepository, apiClient = get()) }
    scoped<InsuranceApi> { InsuranceApiImpl(InsuranceApi) }
    scoped<InsuranceDataSource> { InsuranceDataSourceImpl(InsuranceDataSource, apiClient = get()) }
}
