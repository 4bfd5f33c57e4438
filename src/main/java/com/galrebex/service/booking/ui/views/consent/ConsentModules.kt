/*
 * Builds the Koin modules for the consent screen, one per destination type, and each puts the same
 * set of definitions inside a scope keyed by that destination. Within one scope, navigation,
 * analytics and the orchestrator are single instances. The presenter lives inside a
 * HolderViewModel, which a qualified factory creates, and an unqualified factory hands out that
 * presenter for each of its supertypes. The orchestrator then draws the destination, the
 * ConsentPresentable, navigation, analytics and the use cases from the same scope.
 */
package com.galrebex.service.booking.ui.views.consent

import com.galrebex.navigation.destinations.servicebooking.BookingDetailsConsentDestination
import com.galrebex.navigation.destinations.servicebooking.ConsentDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.servicebooking.domain.constants.ScreenNames
import com.galrebex.servicebooking.domain.usecases.consent.ConsentDocumentAcceptor
import com.galrebex.servicebooking.domain.usecases.consent.ConsentStateFetcher
import com.galrebex.servicebooking.domain.usecases.consent.updateUserPrivacyConsent
import dealer.getDealer
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass
import Uo.NavigationController
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.di7.ScopeDslOwner
import app.di7.ScopeDslWrapper
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.screenName
import app.di7.scopeDslOwner as wrapScopeDsl
import navigation2.supportsComposeNavigation
import app.tracking.ScreenEventTracker

/**
 * The fragment's declarations (consentViewScope) live in a scope tied to the ConsentView fragment,
 * so its definitions resolve only from a ConsentView scope.
 */
fun consentFragmentModule(): Module {
    return consentViewScope
}

/**
 * This variant is for BookingDetailsConsentDestination and pairs with ConsentViewModelDefinition
 * and ConsentViewModelResolver, while consentModule uses ConsentDestination and the Alt classes.
 */
fun bookingDetailsConsentModule(): Module {
    // The declarations are kept as a receiver lambda so they can run on the wrapped scope DSL
    // below, and nothing is registered until module{} applies it.
    val declaration: ScopeDslOwner.() -> Unit = {
        screenName { ScreenNames.CONSENT_FRAGMENT.value }

        scopeDsl.scoped<ConsentNavigation> {
            // The definition is scoped, so every lookup within one destination scope gets the same
            // navigation object over the NavigationController.
            ConsentNavigationImpl(get<NavigationController>())
        }

        scopeDsl.scoped<ConsentAnalytics> {
            // One analytics instance per scope, built from the analytics screen name, the screen
            // event tracker and the dealer.
            ConsentAnalytics(getAnalyticsScreenName(), get<ScreenEventTracker>(), getDealer())
        }

        val viewDataMapper: Scope.(CoroutineScope) -> ConsentContract.ConsentViewPresenter = { coroutineScope ->
            ConsentContract.createConsentPresenter(supportsComposeNavigation()(), coroutineScope)
        }
        val qualifier = TypeQualifier(ConsentContract.ConsentViewPresenter::class)
        scopeDsl.factory<HolderViewModel<ConsentContract.ConsentViewPresenter>>(
            qualifier,
            ConsentViewModelDefinition(qualifier, viewDataMapper)
        )
        // The presenter held by the view model is resolvable under each of its supertypes.
        scopeDsl.factory<Any>(null, ConsentViewModelResolver(qualifier)) binds
            ConsentContract.ConsentViewPresenter::class.supertypes.map { it.classifier as KClass<*> }.toTypedArray()

        scopeDsl.scoped<ConsentOrchestrator> {
            // The destination is resolved from this scope, and only its privacyUrl is used, as the
            // last argument.
            val destination = get<BookingDetailsConsentDestination>()
            val mapper = get<ConsentContract.ConsentPresentable>()
            val navigation = get<ConsentNavigation>()
            val analytics = get<ConsentAnalytics>()
            val documentAcceptor = get<ConsentDocumentAcceptor>()
            // updateUserPrivacyConsent() is called directly instead of being resolved, while the
            // CoroutineScope comes from the scope; the trailing bind exposes this same scoped
            // instance as Orchestrator.
            ConsentOrchestrator.createConsentOrchestrator(
                mapper,
                navigation,
                analytics,
                get<ConsentStateFetcher>(),
                documentAcceptor,
                updateUserPrivacyConsent(),
                get<CoroutineScope>(),
                destination.privacyUrl
            )
        } bind Orchestrator::class
    }
    // scope<T> ties every declaration to scopes created for BookingDetailsConsentDestination, and
    // wrapScopeDsl adapts Koin's scope DSL to ScopeDslOwner so the lambda can run on it.
    return module {
        scope<BookingDetailsConsentDestination> {
            declaration(wrapScopeDsl(this))
        }
    }
}

/**
 * These are the same declarations as bookingDetailsConsentModule, scoped to ConsentDestination and
 * using the Alt view-model classes, so keep the two in step when changing either.
 */
fun consentModule(): Module {
    val declaration: ScopeDslOwner.() -> Unit = {
        screenName { ScreenNames.CONSENT_FRAGMENT.value }

        scopeDsl.scoped<ConsentNavigation> {
            ConsentNavigationImpl(get<NavigationController>())
        }

        scopeDsl.scoped<ConsentAnalytics> {
            ConsentAnalytics(getAnalyticsScreenName(), get<ScreenEventTracker>(), getDealer())
        }

        val viewDataMapper: Scope.(CoroutineScope) -> ConsentContract.ConsentViewPresenter = { coroutineScope ->
            ConsentContract.createConsentPresenter(supportsComposeNavigation()(), coroutineScope)
        }
        val qualifier = TypeQualifier(ConsentContract.ConsentViewPresenter::class)
        scopeDsl.factory<HolderViewModel<ConsentContract.ConsentViewPresenter>>(
            qualifier,
            ConsentViewModelDefinitionAlt(qualifier, viewDataMapper)
        )
        // The presenter held by the view model is resolvable under each of its supertypes.
        scopeDsl.factory<Any>(null, ConsentViewModelResolverAlt(qualifier)) binds
            ConsentContract.ConsentViewPresenter::class.supertypes.map { it.classifier as KClass<*> }.toTypedArray()

        scopeDsl.scoped<ConsentOrchestrator> {
            // Here the privacy URL comes from ConsentDestination.
            val destination = get<ConsentDestination>()
            val mapper = get<ConsentContract.ConsentPresentable>()
            val navigation = get<ConsentNavigation>()
            val analytics = get<ConsentAnalytics>()
            val documentAcceptor = get<ConsentDocumentAcceptor>()
            ConsentOrchestrator.createConsentOrchestrator(
                mapper,
                navigation,
                analytics,
                get<ConsentStateFetcher>(),
                documentAcceptor,
                updateUserPrivacyConsent(),
                get<CoroutineScope>(),
                destination.privacyUrl
            )
        } bind Orchestrator::class
    }
    // Scoped under ConsentDestination, so these definitions sit apart from those of
    // bookingDetailsConsentModule.
    return module {
        scope<ConsentDestination> {
            declaration(wrapScopeDsl(this))
        }
    }
}
