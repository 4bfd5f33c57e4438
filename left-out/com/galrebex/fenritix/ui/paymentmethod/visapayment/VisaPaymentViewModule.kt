/*
 * Registers the Visa payment screen's pieces in a Koin module, scoped to each VisaPaymentView: a
 * screen name, a navigator, an analytics wrapper, a view data mapper and an orchestrator. The
 * orchestrator is built from the navigator and analytics declared in the same scope, and is also
 * exposed as a BackPressHandler.
 */
package com.galrebex.fenritix.ui.paymentmethod.visapayment

import com.galrebex.auth.domain.usecase.AuthUseCase
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.coroutineScope
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.Navigator
import com.galrebex.fenritix.domain.usecase.GetPaymentOptionsCardLinksUseCase
import org.koin.dsl.bind
import org.koin.dsl.module
import tracking.AnalyticsTracker

internal fun visaPaymentViewModule() = module {
    viewScope<VisaPaymentView> {
        declareScreenName { "visa_payment_view" }

        navigation { VisaPaymentNavigator(get<Navigator>(), get<AndroidScreenHelper>()) }

        // Analytics events are tagged with this scope's screenName and sent through the shared
        // AnalyticsTracker.
        analytics { VisaPaymentAnalytics(screenName, get<AnalyticsTracker>()) }

        declareViewDataMapper { VisaPaymentContract.createViewDataMapper() }

        orchestrator {
            // The navigator and analytics are looked up from the declarations above, so removing
            // or retyping those declarations only fails at runtime, when Koin resolves them.
            VisaPaymentOrchestrator.create(
                presentationScope = presentable(),
                getPaymentOptionsCardLinksUseCase = get<GetPaymentOptionsCardLinksUseCase>(),
                navigator = get<VisaPaymentNavigator>(),
                analytics = get<VisaPaymentAnalytics>(),
                coroutineScope = coroutineScope,
                authUseCase = get<AuthUseCase>(),
            )
        }.bind<BackPressHandler>()
    }
}
