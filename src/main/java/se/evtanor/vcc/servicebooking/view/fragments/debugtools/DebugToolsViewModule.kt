/*
 * Registers a Koin view scope for the debug tools screen, giving it a screen name, navigation,
 * analytics, a view data mapper and an orchestrator. Analytics reads the screen name defined in
 * the same scope. The orchestrator pulls together every repository and use case the screen works
 * with, and it is also registered as a back-press handler.
 */
package se.evtanor.vcc.servicebooking.view.fragments.debugtools

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.appInfo
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import se.evtanor.vcc.servicebooking.ScreenNames

/**
 * Every definition below belongs to the DebugToolsView scope, so those instances live only as long
 * as that scope.
 */
fun debugToolsKoinViewModule() = viewScope<DebugToolsView> {
    screenName { ScreenNames.DEBUG_TOOLS_FRAGMENT.value }

    navigation { DebugToolsNavigation(get(), get()) }
    // getScreenName() resolves the value from the screenName block above.
    analytics { DebugToolsAnalytics(getScreenName(), get()) }
    viewDataMapper { DebugToolsContract.createViewDataMapper(get()) }
    // The trailing bind also lets this orchestrator instance be resolved as a BackPressHandler.
    orchestrator {
        // The view argument is the presentable of the view data mapper. Each get() resolves by type,
        // and Koin fails when creating the orchestrator if any definition is missing.
        DebugToolsOrchestrator.create(
            view = presentable(),
            navigation = get(),
            analytics = get(),
            dsbUserRepository = get(),
            dsbEnvironmentConfig = get(),
            saveDsbEnvironmentConfigUseCase = get(),
            findAndAggregateUserConsentUseCase = get(),
            clearUserConsentAggregatedType = get(),
            revokeUserConsentsUseCase = get(),
            rejectUserLocalConsentUseCase = get(),
            availableVehicleVinListUseCase = get(),
            setSelectedVinUseCase = get(),
            coreModuleNavigation = get(),
            appInfo = appInfo(),
            notificationUseCase = get(),
            appointmentDetailUseCase = get(),
            getVehicleMarketUseCase = get(),
            storeVehicleVinListUseCase = get(),
        )
    } bind BackPressHandler::class
}
