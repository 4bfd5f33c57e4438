/*
 * Wires the dependencies scoped to PaymentMethodView, building navigation, analytics and the
 * orchestrator from entries resolved within that same scope.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.paymentmethod

import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun paymentMethodViewModule() = viewScope<PaymentMethodView> {
    screenName { "paymentMethod_view" }
    navigation { PaymentMethodNavigation(get(), get()) }
    // Analytics is built with the screen name registered above, so changing that string changes
    // what analytics receives.
    analytics { PaymentMethodAnalytics(screenName(), get()) }
    viewDataMapper { PaymentMethodContract.createViewDataMapper() }
    orchestrator<PaymentMethodViewOrchestrator> {
        // The view's presentable and coroutine scope come from this scope, alongside two values
        // resolved by get().
        PaymentMethodViewOrchestrator.create(presentable(), get(), get(), viewCoroutineScope())
    }
}
