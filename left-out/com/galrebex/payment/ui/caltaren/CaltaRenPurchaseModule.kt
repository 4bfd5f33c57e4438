/*
 * Builds a Koin module whose definitions live in the view scope of CaltaRenPurchaseView, wiring
 * that screen's navigation, analytics, value and date formatting, content mapping and
 * orchestrator. The orchestrator definition ties them together: it takes the view-data mapper, the
 * view coroutine scope, several use cases and a checkout flow starter. It also reads the VIN from
 * the hosting fragment's arguments. Most collaborators come from untyped get() calls, which Koin
 * resolves by each constructor parameter's type.
 */
package com.galrebex.payment.ui.caltaren

import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.getCarInfoUseCase
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.payment.domain.usecase.loadTermsAndConditionsUseCase
import com.galrebex.payment.ui.common.factory.DateFormatType
import com.galrebex.payment.ui.purchase.checkoutPurchaseFlowStarter
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.Navigator
import com.galrebex.subscriptions.domain.usecase.getOfferUseCase
import com.galrebex.subscriptions.domain.usecase.syncUpcomingOffersUseCase
import com.galrebex.utils.dateformatter.mediumDateFormatterQualifier
import content.ContentMapper
import content.invoke
import dates.DateTextProvider
import dates.invoke
import formatting.ValueFormatter
import formatting.ValueMapper
import formatting.invoke
import org.koin.core.module.Module

public fun caltaRenPurchaseModule(): Module {
    return viewScope<CaltaRenPurchaseView> {
        // Fixed screen name for this view scope; the analytics definition below passes screenName
        // into CaltaRenPurchaseAnalytics.
        screenName { "extended_warranty_purchase" }

        navigation {
            CaltaRenPurchaseNavigation(
                Navigator(get<AndroidScreenHelper>()),
                get(),
                get(),
            )
        }

        analytics {
            CaltaRenPurchaseAnalytics(
                screenName,
                get(),
                get(),
                get(),
            )
        }

        scoped { ValueFormatter() }

        scoped {
            DateTextProvider(
                get(),
                get(mediumDateFormatterQualifier),
                DateFormatType.Exact
            )
        }

        scoped { ValueMapper(get()) }

        scoped {
            ContentMapper(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }

        viewDataMapper { scope ->
            CaltaRenPurchaseViewDataMapper(get(), scope)
        }

        orchestrator {
            // requireArguments throws IllegalStateException when the fragment has no arguments, so
            // the screen must be opened with a bundle holding the VIN.
            val fragment = get<Fragment>()
            val vin = CaltaRenPurchaseView.getVin(fragment.requireArguments())
            CaltaRenPurchaseOrchestrator(
                getViewDataMapper(),
                get(),
                get(),
                getViewCoroutineScope(),
                vin,
                syncUpcomingOffersUseCase(),
                getOfferUseCase(),
                getCarInfoUseCase(),
                get(),
                get(),
                get(),
                get(),
                loadTermsAndConditionsUseCase(),
                checkoutPurchaseFlowStarter(
                    vin,
                    get<Fragment>()
                )
            )
        }
    }
}
