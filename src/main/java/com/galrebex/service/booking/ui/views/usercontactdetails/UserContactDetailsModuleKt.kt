/*
 * Registers two Koin modules that assemble the customer-details screen, one scoped to
 * UserContactDetailsDestination and one to UserContactDetailsView. Each scope declares a
 * screen-name string, a navigation object, analytics, a view data mapper and an orchestrator. The
 * orchestrator pulls the navigation and analytics definitions from its own scope by type, so the
 * two blocks must keep their types in step. The scopes differ only in which navigator they build
 * and how they obtain the presentable view.
 */
package com.galrebex.service.booking.ui.views.usercontactdetails

import com.galrebex.navigation.destinations.servicebooking.UserContactDetailsDestination
import com.galrebex.parch.Orchestrator
import com.galrebex.service.booking.ui.helpers.text.PriceDisclaimerTextHelper2
import com.galrebex.service.booking.ui.helpers.text.StringResourceHelper
import com.galrebex.service.booking.ui.navigation.ScreenNavigator
import com.galrebex.service.booking.ui.navigation.registerNavigator as navigator
import com.galrebex.servicebooking.domain.constants.ScreenNames
import navigation2.supportsComposeNavigation
import dealer.getDealer
import app.devicestate.DataProvider
import app.devicestate.FlagProvider
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.declareScopedString
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import app.common.functional.TitleSupplier
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import app.fragments.defineScreenModule as screenModule
import app.tracking.ScreenEventTracker
import booking.usecases.ContactDetailsFlowProvider
import booking.usecases.ContactDetailsHandler
import booking.usecases.PreparedBookingProvider

/**
 * Because this is a getter, every read builds a fresh Module, so loading it twice yields two
 * separate module instances rather than one shared one.
 */
val userContactDetailsModule: Module
    get() = module {
        parchScope<UserContactDetailsDestination> {
            // Both scopes register the same CUSTOMER_DETAILS string, so both variants of the
            // screen report one screen name.
            declareScopedString {
                ScreenNames.CUSTOMER_DETAILS.value
            }
            navigation<UserContactDetailsNavigation> {
                // Here navigation is UserContactDetailsNavigatorImpl with two positional get()
                // calls resolved from the constructor's parameter types, unlike the four named
                // dependencies of the view-scope navigator.
                UserContactDetailsNavigatorImpl(
                    get(),
                    get()
                )
            }

            analytics {
                // Analytics takes the scoped screen name, the event tracker and the dealer
                // returned by getDealer() at the moment this definition is created.
                UserContactDetailsAnalytics(
                    getAnalyticsScreenName(),
                    get<ScreenEventTracker>(),
                    selectedDealer = getDealer()
                )
            }

            viewDataMapper {
                // supportsComposeNavigation() returns a function that is invoked here, so its
                // value is read once when the mapper is built and later changes do not reach an
                // existing mapper.
                UserContactDetailsContract.createViewDataMapper(
                    supportsComposeNavigation().invoke()
                )
            }

            // The trailing bind Orchestrator::class also exposes this definition under the
            // Orchestrator type, so lookups by either type reach it.
            orchestrator {
                UserContactDetailsViewOrchestrator.createUserContactDetailsViewOrchestrator(
                    presentable = get<UserContactDetailsContract.ViewActions>(),
                    navigation = get<UserContactDetailsNavigation>(),
                    analytics = get<UserContactDetailsAnalytics>(),
                    viewCoroutineScope = get<CoroutineScope>(),
                    basicTextHelper = get<StringResourceHelper>(),
                    getAvailableUserDataUseCase = get<ContactDetailsFlowProvider>(),
                    updateUserContactDetailsUseCase = get<ContactDetailsHandler>(),
                    userAvailableFieldsUseCase = get<DataProvider>(),
                    userSaveDataAvailableUseCase = get<FlagProvider>(),
                    getVehicleMarketUseCase = get<TitleSupplier>(),
                    disclaimerTextHelper = get<PriceDisclaimerTextHelper2>(),
                    getPreparedBookingUseCase = get<PreparedBookingProvider>()
                )
            } bind Orchestrator::class
        }
    }

val viewScopeModule: Module
    get() = module {
        viewScope<UserContactDetailsView> {
            // screenModule() and navigator() are applied to this scope's DSL before the local
            // definitions, adding what they declare to the same scope the get() calls below
            // search.
            scopeDsl.screenModule()
            scopeDsl.navigator()
            declareScopedString {
                ScreenNames.CUSTOMER_DETAILS.value
            }
            navigation<UserContactDetailsNavigation> {
                // Arguments are named because the constructor's order differs (back, helper,
                // fragment, disclaimer); disclaimerNavigation is built on the spot by the
                // ScreenNavigator factory from a resolved dependency.
                UserContactDetailsNavigator(
                    backNavigation = get(),
                    fragmentNavigation = get(),
                    androidHelper = get(),
                    disclaimerNavigation = ScreenNavigator.createScreenNavigator(get()),
                )
            }

            analytics {
                UserContactDetailsAnalytics(
                    getAnalyticsScreenName(),
                    get<ScreenEventTracker>(),
                    selectedDealer = getDealer()
                )
            }

            viewDataMapper {
                UserContactDetailsContract.createViewDataMapper(
                    supportsComposeNavigation().invoke()
                )
            }

            orchestrator {
                UserContactDetailsViewOrchestrator.createUserContactDetailsViewOrchestrator(
                    presentable = resolvePresentable(),
                    navigation = get<UserContactDetailsNavigation>(),
                    analytics = get<UserContactDetailsAnalytics>(),
                    viewCoroutineScope = get<CoroutineScope>(),
                    basicTextHelper = get<StringResourceHelper>(),
                    getAvailableUserDataUseCase = get<ContactDetailsFlowProvider>(),
                    updateUserContactDetailsUseCase = get<ContactDetailsHandler>(),
                    userAvailableFieldsUseCase = get<DataProvider>(),
                    userSaveDataAvailableUseCase = get<FlagProvider>(),
                    getVehicleMarketUseCase = get<TitleSupplier>(),
                    disclaimerTextHelper = get<PriceDisclaimerTextHelper2>(),
                    getPreparedBookingUseCase = get<PreparedBookingProvider>()
                )
            } bind Orchestrator::class
        }
    }
