/*
 * Builds the dependency-injection module for the support tab, scoped by SupportScreenIdentifier.
 * Each local factory takes the Koin scope, pulls collaborators and feature flags from it, and
 * constructs one object. registerSupportScope registers these factories by reference, and
 * parchScope turns that registration into the returned module. The orchestrator factory combines
 * the screen identifier, use cases, flags and the other scoped objects.
 */
package app.support4

import org.koin.core.module.Module as DiModule
import app.di7.ScopeDslOwner
import app.di7.declareScopedString
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.parchScope
import org.koin.dsl.bind
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import navigation2.supportsComposeNavigation
import featureflags.scope2.supportsRetailerCardInSupportTab
import app.support.analytics.SupportAnalytics
import app.support.featureflags.supportsCodev
import app.support.featureflags.supportsDigitalServiceBooking
import app.support.featureflags.supportsVelraRiaInSupportTab
import app.support.featureflags.supportsHelpCenter
import app.support.featureflags.supportsCyteVik
import app.support.featureflags.supportsInternalFeedback
import app.support.featureflags.supportsSearch
import app.user.flags.UserFlags
import app.user.flags.instance
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.root.tabs.support.orchestrator.SupportViewOrchestrator
import com.galrebex.root.tabs.support.orchestrator.createSupportViewOrchestrator
import com.galrebex.root.tabs.support.view.SupportScreenIdentifier
import com.galrebex.support.domain.usecase.hasOrderVehicleUseCase
import com.galrebex.support.domain.usecase.isEX90VehicleUseCase
import com.galrebex.support.domain.usecase.isICupVehicleUseCase
import com.galrebex.support.domain.usecase.getMarketUseCase
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import servicebooking.navigation.ServiceBookingNavigator

fun createSupportModule(): DiModule {

    // Registered below as the scoped string for this screen; both arguments are ignored, so the
    // value is constant.
    fun getScreenName(scope: Scope, parametersHolder: ParametersHolder) = "support tab"

    // Reads the Android context from the Koin scope, so the module must be loaded with
    // androidContext set.
    fun createSupportStringProvider(scope: Scope, parametersHolder: ParametersHolder) =
        SupportStringProvider(scope.androidContext())

    // The compose-navigation checker is invoked here, when the navigator is constructed, and its
    // result is passed in rather than the checker itself.
    fun createNavigationUseCase(scope: Scope, parametersHolder: ParametersHolder) =
        ServiceBookingNavigator(
            backNavigation = scope.get(),
            androidDialogHelper = scope.get(),
            navigation = scope.get(),
            externalNavigation = scope.get(),
            webBrowserNavigation = scope.get(),
            resourceMapper = scope.get(),
            context = scope.androidContext(),
            supportsComposeNavigation = scope.supportsComposeNavigation().invoke()
        )

    // Takes the screen name from the scope's analytics helper and wraps the shared base analytics
    // object.
    fun createAnalyticsUseCase(scope: Scope, parametersHolder: ParametersHolder) =
        SupportAnalytics(
            screenName = scope.getAnalyticsScreenName(),
            baseAnalytics = scope.get()
        )

    fun createOrchestrator(scope: Scope, parametersHolder: ParametersHolder): SupportViewOrchestrator {
        // The identifier is read from the scope rather than from parametersHolder. A null
        // countryCode makes the error call throw IllegalStateException with the message Missing
        // country code when the orchestrator is resolved.
        val screenIdentifier = scope.get<SupportScreenIdentifier>()
        // Six flag checkers are bundled into SupportConfiguration, while the retailer-card and
        // help-center flags are passed separately. Use cases come from scope extension functions,
        // and other collaborators come from scope.get by type.
        return SupportViewOrchestrator.createSupportViewOrchestrator(
            vin = screenIdentifier.vin,
            countryCode = screenIdentifier.countryCode ?: error("Missing country code"),
            isDraraRen = screenIdentifier.isDraraRen,
            isOrderTracking = screenIdentifier.isOrderTracking,
            getAuthorizedUserUseCase = scope.get(),
            getMarketUseCase = scope.getMarketUseCase(),
            getCarInformationUseCase = scope.getCarInformationUseCase(),
            hasOrderVehicleUseCase = scope.hasOrderVehicleUseCase(),
            isICupVehicleUseCase = scope.isICupVehicleUseCase(),
            isEX90VehicleUseCase = scope.isEX90VehicleUseCase(),
            supportConfiguration = SupportConfiguration(
                supportsSearch = scope.supportsSearch(),
                supportsCyteVik = scope.supportsCyteVik(),
                supportsInternalFeedback = scope.supportsInternalFeedback(),
                supportsServiceBooking = scope.supportsDigitalServiceBooking(),
                supportsCodev = scope.supportsCodev(),
                supportsVelraRiaInSupportTab = scope.supportsVelraRiaInSupportTab(),
            ),
            nextScreenHelper = scope.get(),
            getLogsIntentUseCase = scope.get(),
            presentable = scope.get(),
            navigation = scope.get(),
            analytics = scope.get(),
            showRetailerCard = scope.supportsRetailerCardInSupportTab(),
            supportsHelpCenter = scope.supportsHelpCenter(),
            getHelpCenterUrlUseCase = scope.get(),
            serviceBookingUnavailableUseCase = scope.get(),
            viewCoroutineScope = scope.get()
        )
    }

    // Registered through viewDataMapper; both arguments are ignored, and the result is the state
    // from UserFlags.instance().
    fun createViewDataMapper(scope: Scope, coroutineScope: CoroutineScope): UserFlags.UserFlagsState =
        UserFlags.instance()

    // Registers the local factories by function reference, with the screen-name string and the
    // user-flags mapper going through their own helpers.
    fun registerSupportScope(parchScope: ScopeDslOwner) {
        parchScope.declareScopedString(::getScreenName)
        parchScope.scoped(definition = ::createSupportStringProvider)
        parchScope.scoped(definition = ::createNavigationUseCase)
        parchScope.scoped(definition = ::createAnalyticsUseCase)
        parchScope.viewDataMapper(::createViewDataMapper)
        // bind also exposes this SupportViewOrchestrator under the Orchestrator type.
        parchScope.scoped(definition = ::createOrchestrator).bind(Orchestrator::class)
    }

    return parchScope<SupportScreenIdentifier>(::registerSupportScope)
}
