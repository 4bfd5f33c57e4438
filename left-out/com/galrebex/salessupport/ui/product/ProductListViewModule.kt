/*
 * Builds the Koin module for ProductListView, using the viewScope DSL to declare its screen names,
 * navigation, analytics, view-data mapper and orchestrator. Analytics reuses the two declared
 * names through getScreenName and getFirebaseScreenName.
 */
package com.galrebex.salessupport.ui.product

import com.galrebex.featureflags.features.appcommunication.getDiscoverSectionConfiguration
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getAttemptLimit
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getLockError
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.salessupport.domain.product.usecase.FetchTransportOptionsUseCase
import network.NetworkUtils
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import service.SalesSupportService

internal fun createProductListModule(): Module {
    return viewScope<ProductListView> {
        // Two names are kept: an internal identifier and a separate label that analytics reads
        // through getFirebaseScreenName.
        screenName { "sales_support_product_list_view" }
        firebaseScreenName { "model selector" }

        navigation {
            // Both arguments are resolved by type from the Koin graph, so matching definitions
            // must be resolvable when this lambda runs.
            ChargingSummaryOrchestrator(
                get(),
                get(),
            )
        }

        analytics {
            Analytics(
                getScreenName(),
                get(),
                getFirebaseScreenName(),
            )
        }

        viewDataMapper { AppointmentSummaryViewDataMapper.create() }

        // The orchestrator is also registered as the view's back press handler
        orchestrator {
            // The unnamed get() calls resolve by the parameter types of create, so reordering
            // arguments changes which definitions are looked up. androidContext() needs Koin
            // started with an Android context.
            AttemptLimitErrorOrchestrator.create(
                getLockError(),
                get(),
                get(),
                getAttemptLimit(),
                get<FetchTransportOptionsUseCase>(),
                get<SalesSupportService>(),
                NetworkUtils.getNetworkStatusFlow(androidContext()),
                getDiscoverSectionConfiguration(),
            )
        }.bind<BackPressHandler>()
    }
}
