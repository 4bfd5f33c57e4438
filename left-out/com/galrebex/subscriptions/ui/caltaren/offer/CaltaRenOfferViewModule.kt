/*
 * Builds a Koin module of definitions for the CaltaRenOffer view scope. The navigator and
 * analytics are declared first, the orchestrator resolves them again by type from the same scope,
 * and it adds the view's coroutine scope, arguments read from the hosting fragment, and two use
 * cases.
 */
package com.galrebex.subscriptions.ui.caltaren.offer

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.resolveScreenName
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.view
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.payment.domain.usecase.termsAndConditionsUseCase
import com.galrebex.subscriptions.domain.usecase.offersRepositoryUseCases
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.module
import viewdata.ViewDataFormatter
import viewdata.create

/**
 * A new Module is built on each call, so these definitions exist only where the caller loads the
 * returned module.
 */
fun createCaltaRenOfferFragmentModule(): Module =
    module {
        viewScope<CaltaRenOfferView> {
            screenName { "extended_warranty_offer" }
            navigation { CaltaRenOfferNavigator(get(), get(), get()) }
            analytics { CaltaRenOfferViewAnalytics(resolveScreenName(), get(), get(), get()) }
            scoped {
                ViewDataFormatter.create()
            }
            // The coroutine scope comes in as a parameter at resolution time rather than from
            // get(), so whoever resolves the mapper chooses the scope it runs in.
            viewDataMapper { coroutineScope: CoroutineScope ->
                CaltaRenOfferContract.createViewDataMapper(get(), coroutineScope)
            }
            // The navigator and analytics are requested by explicit type so they match the
            // definitions registered above.
            orchestrator {
                // requireArguments() throws IllegalStateException when the fragment has no
                // arguments bundle, so this screen must always be opened with the arguments that
                // CaltaRenOfferView.readArguments expects.
                CaltaRenOfferOrchestrator.create(
                    view(),
                    get<CaltaRenOfferNavigator>(),
                    get<CaltaRenOfferViewAnalytics>(),
                    viewCoroutineScope(),
                    CaltaRenOfferView.readArguments(get<Fragment>().requireArguments()),
                    termsAndConditionsUseCase(),
                    offersRepositoryUseCases(),
                )
            }
        }
    }
