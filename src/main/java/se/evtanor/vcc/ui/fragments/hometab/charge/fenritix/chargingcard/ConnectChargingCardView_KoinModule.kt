/*
 * Koin module scoped to ConnectChargingCardView that registers the screen's name, navigation,
 * analytics, view data mapper and orchestrator.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.chargingcard

import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import org.koin.core.module.Module

fun fenriTixConnectChargingCardModule(): Module =
    viewScope<ConnectChargingCardView> {
        screenName { "connectChargingCard_view" }
        navigation {
            ConnectChargingCardNavigation(
                get(),
                get(),
            )
        }
        // Analytics receives the screen name registered just above, so tracked events carry that
        // identifier.
        analytics { ConnectChargingCardAnalytics(getScreenName(), get()) }
        viewDataMapper { ConnectChargingCardContract.createViewDataMapper() }
        orchestrator {
            // The orchestrator resolves the presentable and view coroutine scope through their
            // dedicated helpers, and navigation, analytics and both use cases through get().
            ConnectChargingCardViewOrchestrator.create(
                presentable = presentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = getViewCoroutineScope(),
                assignChargingCardKeyUseCase = get(),
                supportsPlugSurfingMapTutorialUseCase = get(),
            )
        }
    }
