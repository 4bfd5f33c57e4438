/*
 * Configures the retailer details view scope with factories for navigation, analytics, the view
 * data mapper and the presenter, each held as one shared instance in a companion. declareViewScope
 * registers them against the wrapped scope DSL, and invoke forwards to it. Unlike the destination
 * module, this one takes the presenter's presentable from resolvePresentable. It builds navigation
 * as a NavigationAdapter from five scope lookups and hands the mapper to viewDataMapper instead of
 * building a holder view model by hand.
 */
package app.booking.di2

import app.booking.di2.RetailerDetailsContract.RetailerDetailsActions
import app.booking.di2.RetailerDetailsContract.RetailerDetailsModel
import app.di7.ScopeDslWrapper
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.fragments.ScreenNavigator
import app.fragments.defineScreenModule
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.EmailNavigation
import com.galrebex.presentation.PhoneDialer
import com.galrebex.presentation.ScreenCloser
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind

/**
 * Declares the same navigation, analytics, mapper and presenter types for the
 * RetailerDetailsView scope. Being a Function1 lets it be passed straight to the scope DSL.
 */
internal class ViewScopeModules : Function1<ScopeDslWrapper, Unit> {

    /**
     * Every lookup must be resolvable in the view scope; because it is registered as scoped, the
     * adapter is built at most once per open scope.
     */
    class NavigationFactory : Function2<Scope, ParametersHolder, RetailerDetailsNavigation> {
        override fun invoke(scope: Scope, params: ParametersHolder): RetailerDetailsNavigation = NavigationAdapter(
            backNavigation = scope.get<ScreenCloser>(),
            androidHelper = scope.get<AndroidScreenHelper>(),
            phoneNavigation = scope.get<PhoneDialer>(),
            emailNavigation = scope.get<EmailNavigation>(),
            dialogNavigation = scope.get<ScreenNavigator>()
        )

        companion object {
            // The factory keeps no state, so one shared instance can serve every scope.
            val instance = NavigationFactory()
        }
    }

    class AnalyticsFactory : Function2<Scope, ParametersHolder, RetailerDetailsAnalytics> {
        override fun invoke(scope: Scope, params: ParametersHolder) = RetailerDetailsAnalytics(
            screenName = scope.getAnalyticsScreenName(),
            baseAnalytics = scope.get()
        )

        companion object {
            val instance = AnalyticsFactory()
        }
    }

    /**
     * Handed to viewDataMapper rather than declared as scoped, so that helper decides when the
     * mapper is created and which coroutine scope it receives.
     */
    class ViewDataMapperFactory : Function2<Scope, CoroutineScope, RetailerDetailsModel> {
        override fun invoke(scope: Scope, coroutineScope: CoroutineScope) =
            RetailerDetailsContract.createRetailerDetailsModel(
                dealerInformationTextHelper = scope.get<DealerInformationTextHelper>()
            )

        companion object {
            val instance = ViewDataMapperFactory()
        }
    }

    /**
     * Takes the same arguments as the destination module's presenter, except that the presentable
     * comes from resolvePresentable for RetailerDetailsActions and each lookup names its type
     * explicitly.
     */
    class OrchestratorFactory() : Function2<Scope, ParametersHolder, ServiceBookingPresenter> {
        override fun invoke(scope: Scope, params: ParametersHolder) =
            ServiceBookingPresenter.createRetailerDetailsOrchestrator(
                presentable = scope.resolvePresentable<RetailerDetailsActions>(),
                navigation = scope.get<RetailerDetailsNavigation>(),
                analytics = scope.get<RetailerDetailsAnalytics>(),
                viewCoroutineScope = scope.get<CoroutineScope>(),
                userPreferredDealerUseCase = scope.get(),
                isServiceBookingUseCase = scope.get(),
                showNewPreferredDealerMessageUseCase = scope.get()
            )

        companion object {
            val instance = OrchestratorFactory()
        }
    }

    class ScreenNameResolver : Function2<Scope, ParametersHolder, String> {
        override fun invoke(scope: Scope, params: ParametersHolder) = ""

        companion object {
            val instance = ScreenNameResolver()
        }
    }

    /**
     * Koin resolves definitions only when they are requested, so the presenter can depend on
     * navigation and analytics no matter where they are declared in this block.
     */
    fun declareViewScope(scope: ScopeDslWrapper) {
        scope.screenName(ScreenNameResolver.instance)
        scope.scopeDsl.defineScreenModule()

        scope.scopeDsl.scoped<RetailerDetailsNavigation>(definition = NavigationFactory.instance)

        scope.scopeDsl.scoped<RetailerDetailsAnalytics>(definition = AnalyticsFactory.instance)

        scope.viewDataMapper(ViewDataMapperFactory.instance)

        // The Orchestrator binding lets callers asking for the generic type get this same scoped
        // presenter.
        scope.scopeDsl.scoped<ServiceBookingPresenter>(definition = OrchestratorFactory.instance) bind Orchestrator::class
    }

    override fun invoke(scope: ScopeDslWrapper) {
        declareViewScope(scope)
    }

    companion object {
        /**
         * The shared instance that viewModule passes to the scope DSL.
         */
        val instance = ViewScopeModules()
    }
}
