/*
 * Declares the dependencies scoped to EditCardView: a screen name, navigation, screen analytics, a
 * view data mapper, an expiry date factory and an orchestrator that also handles back presses.
 * Values the screen needs when it is created come from the hosting fragment's arguments, so
 * requireArguments throws if the fragment was created without any.
 */
package com.galrebex.payment.ui.editcard

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.payment.ui.common.expiredate.ExpiryDateFactory
import com.galrebex.payment.ui.common.expiredate.createDefault
import com.galrebex.presentation.volvo.ScreenAnalytics
import org.koin.dsl.bind

fun editCardViewModule() = viewScope<EditCardView> {
    declareScreenName { "edit_card_view" }

    navigation {
        // The last argument is the previous route, which EditCardView reads from the fragment
        // arguments.
        EditCardNavigation(
            get(),
            get(),
            EditCardView.getPreviousRoute(get<Fragment>().requireArguments())
        )
    }

    analytics {
        // Tracked under the screen name declared above.
        ScreenAnalytics(
            getScreenName(),
            get()
        )
    }

    declareViewDataMapper { scope ->
        AppointmentSummaryViewDataMapper.createMapper(
            scope,
            get()
        )
    }

    scoped { ExpiryDateFactory.createDefault() }

    // The orchestrator also serves as the screen's back press handler
    orchestrator {
        // Receives the EditCardNavigation defined above, requested by its concrete type, plus the
        // VIN and payment method id taken from the fragment arguments.
        AttemptLimitErrorOrchestrator.createOrchestrator(
            presentable(),
            get<EditCardNavigation>(),
            get(),
            getViewCoroutineScope(),
            get(),
            EditCardView.getVin(get<Fragment>().requireArguments()),
            EditCardView.getPaymentMethodId(get<Fragment>().requireArguments()),
            get(),
            get()
        )
    }.bind<BackPressHandler>()
}
