package app.support4

import org.koin.core.module.Module as DiModule
import app.di7.ScopeDslOwner
import app.di7.declareScopedString
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.parchScope
import app.insurance.koin.bind
import app.navigation2.supportsComposeNavigation
import app.retailer.isRetailerCardInSupportTabEnabled
import app.support.analytics.SupportAnalytics
import app.support.featureflags.getSupportsCodev
import app.support.featureflags.getSupportsDigitalServiceBooking
import app.support.featureflags.getSupportsVelraRiaInSupportTab
import app.support.featureflags.getSupportsHelpCenter
import app.support.featureflags.getSupportsCyteVik
import app.support.featureflags.getSupportsInternalFeedback
import app.support.featureflags.getSupportsSearch
import app.user.flags.UserFlags
import app.user.flags.createUserFlags
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.root.tabs.support.orchestrator.SupportViewOrchestrator
import com.galrebex.root.tabs.support.orchestrator.createSupportViewOrchestrator
import com.galrebex.root.tabs.support.view.SupportScreenIdentifier
import com.galrebex.support.domain.usecase.getHasOrderVehicleUseCase
import com.galrebex.support.domain.usecase.getIsEX90VehicleUseCase
import com.galrebex.support.domain.usecase.getIsICupVehicleUseCase
import com.galrebex.support.domain.usecase.getMarketUseCase
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import servicebooking.navigation.ServiceBookingNavigator

/**
 * Builds the DI module for the support tab. Each local factory takes the scope and its parameters,
 * and registerSupportScope wires them in.
 */
fun createSupportModule(): DiModule {

    // Ignores both arguments and always returns the same screen name.
    fun getScreenName(scope: Scope, parametersHolder: ParametersHolder) = "support tab"

    fun createSupportStringProvider(scope: Scope, parametersHolder: ParametersHolder) =
        SupportStringProvider(scope.androidContext())

    // Everything except the context and the compose flag comes from the scope. That includes the
    // SupportStringProvider registered in this same scope.
    fun createNavigationUseCase(scope: Scope, parametersHolder: ParametersHolder) =
        ServiceBookingNavigator(
            screenCloser = scope.get(),
            alertDialogProvider = scope.get(),
            navigationController = scope.get(),
            supportUserDeleter = scope.get(),
            webBrowserNavigation = scope.get(),
            supportStringProvider = scope.get(),
            context = scope.androidContext(),
            isComposeEnabled = scope.supportsComposeNavigation()
        )

    fun createAnalyticsUseCase(scope: Scope, parametersHolder: ParametersHolder) =
        SupportAnalytics(
            screenName = scope.getAnalyticsScreenName(),
            screenEventTracker = scope.get()
        )

    fun createOrchestrator(scope: Scope, parametersHolder: ParametersHolder): SupportViewOrchestrator {
        // The identifier supplies vin, country code and the care and order-tracking flags. Of
        // these, only countryCode is checked for null here.
        val screenIdentifier = scope.get<SupportScreenIdentifier>()
        return SupportViewOrchestrator.createSupportViewOrchestrator(
            vin = screenIdentifier.vin,
            market = screenIdentifier.countryCode ?: error("Missing country code"),
            isDraraRen = screenIdentifier.isDraraRen,
            isOrderTracking = screenIdentifier.isOrderTracking,
            currentUserUseCase = scope.get(),
            marketUseCase = scope.getMarketUseCase(),
            carInformationUseCase = scope.getCarInformationUseCase(),
            hasOrderUseCase = scope.getHasOrderVehicleUseCase(),
            isICupVehicleUseCase = scope.getIsICupVehicleUseCase(),
            isEX90VehicleUseCase = scope.getIsEX90VehicleUseCase(),
            supportConfiguration = SupportConfiguration(
                supportsSearch = scope.getSupportsSearch(),
                supportsCyteVik = scope.getSupportsCyteVik(),
                supportsInternalFeedback = scope.getSupportsInternalFeedback(),
                supportsServiceBooking = scope.getSupportsDigitalServiceBooking(),
                supportsCodev = scope.getSupportsCodev(),
                supportsVelraRiaInSupportTab = scope.getSupportsVelraRiaInSupportTab(),
            ),
            nextScreenHelper = scope.get(),
            launchIntentProvider = scope.get(),
            userFlagsWriter = scope.get(),
            serviceBookingNavigator = scope.get(),
            analytics = scope.get(),
            isRetailerCardEnabled = scope.isRetailerCardInSupportTabEnabled(),
            supportsHelpCenter = scope.getSupportsHelpCenter(),
            helpCenterURLProvider = scope.get(),
            isEditableCheck = scope.get(),
            coroutineScope = scope.get()
        )
    }

    // Ignores both arguments and returns a fresh UserFlags state on each call.
    fun createViewDataMapper(scope: Scope, coroutineScope: CoroutineScope): UserFlags.UserFlagsState =
        UserFlags.createUserFlags()

    fun registerSupportScope(parchScope: ScopeDslOwner) {
        parchScope.declareScopedString(::getScreenName)
        parchScope.scoped(::createSupportStringProvider)
        parchScope.scoped(::createNavigationUseCase)
        parchScope.scoped(::createAnalyticsUseCase)
        parchScope.viewDataMapper(::createViewDataMapper)
        // Also bound as Orchestrator, so it can be resolved through that type as well as its own.
        parchScope.scoped(::createOrchestrator).bind(Orchestrator::class)
    }

    // The scope is typed by SupportScreenIdentifier, the same type createOrchestrator resolves to
    // read vin, market and flags.
    return parchScope<SupportScreenIdentifier>(::registerSupportScope)
}
