/*
 * Koin module that wires the deep-linked booking details screen inside a view scope keyed to
 * BookingDetailsDeepLinkFragment. The scope collects navigation definitions, a context-backed
 * appointment text helper, the screen name, a navigation object, analytics, a presenter and an
 * orchestrator. The orchestrator takes its collaborators from the scope by type, plus a booking id
 * and VIN read from the fragment's arguments. Every type it asks for must therefore be resolvable
 * in this scope when the orchestrator is first requested.
 */
package com.galrebex.service.booking.ui.views.bookingdetails.deeplink

import androidx.fragment.app.Fragment
import app.common.functional.PriceFlowSupplier
import app.common.functional.TitleSupplier
import app.devicestate.FormatPhoneNumberUseCase
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import app.fragments.defineScreenModule
import app.navigation.declareScopedNavigation
import booking.usecases.BookingFetcher
import com.galrebex.parch.Orchestrator
import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelper
import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelperImpl
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import com.galrebex.service.booking.ui.helpers.text.NoteParser
import com.galrebex.service.booking.ui.navigation.ConsentNavigator
import com.galrebex.service.booking.ui.navigation.registerBookingNavigation as declareBookingNavigation
import com.galrebex.service.booking.ui.views.bookingdetails.BookingDetailsAnalytics
import com.galrebex.servicebooking.domain.constants.ScreenNames
import com.galrebex.servicebooking.domain.usecases.appointments.GetRemoteBookingsByVinUseCase
import com.galrebex.servicebooking.domain.usecases.consent.ConsentScreenUseCase
import dealer.getDealer
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

fun deepLinkModule() =
    module {
        viewScope<BookingDetailsDeepLinkFragment> {
            scopeDsl.defineScreenModule()
            scopeDsl.declareBookingNavigation()
            scopeDsl.declareScopedNavigation()
            // Registered under its concrete type only, which is what the orchestrator's
            // get<AppointmentTextHelperImpl>() resolves; get<AppointmentTextHelper>() is a
            // separate lookup.
            scopeDsl.scoped { AppointmentTextHelperImpl(androidContext()) }
            screenName { ScreenNames.APPOINTMENT_DETAILS.value }
            navigation<BookingDetailsDeepLinkView> {
                // Every collaborator except consent navigation is resolved by type; the consent
                // navigator is built here from a resolved dependency and the analytics screen
                // name.
                BookingDetailsDeeplinkNavigation(
                    backNavigation = get(),
                    intentNavigation = get(),
                    consentNavigation = ConsentNavigator.create(get(), getAnalyticsScreenName()),
                    dialogNavigation = get(),
                    navigation = get(),
                )
            }
            analytics {
                BookingDetailsAnalytics(getAnalyticsScreenName(), get(), getDealer())
            }
            // The presenter factory receives the whole scope rather than individual dependencies.
            viewDataMapper { scope -> BookingDetailsDeeplinkContract.createPresenter(scope) }
            // bind also registers this orchestrator under the Orchestrator type, so callers that
            // only know the base type get the same definition.
            orchestrator<BookingDetailsDeeplinkView> {
                // Arguments are positional, so their order must match the factory's parameter
                // list; getOrNull means a missing Fragment gives null arguments rather than a
                // resolution failure.
                BookingDetailsDeeplinkView.createBookingDetailsDeeplinkOrchestrator(
                    get<BookingFetcher>(),
                    get<AppointmentTextHelper>(),
                    get<ConsentScreenUseCase>(),
                    get<NoteParser>(),
                    get<DealerInformationTextHelper>(),
                    get<PriceFlowSupplier>(),
                    resolvePresentable<BookingDetailsDeeplinkContract.BookingDetailsDeeplinkActions>(),
                    get<BookingDetailsDeepLinkView>(),
                    get<AppointmentTextHelperImpl>(),
                    get<BookingDetailsAnalytics>(),
                    get<CoroutineScope>(),
                    get<FormatPhoneNumberUseCase>(),
                    get<TitleSupplier>(),
                    get<GetRemoteBookingsByVinUseCase>(),
                    // Booking id and VIN are read from the hosting fragment's arguments, if any
                    BookingDetailsDeepLinkFragment.bookingIdFrom(getOrNull<Fragment>()?.arguments),
                    BookingDetailsDeepLinkFragment.vinFrom(getOrNull<Fragment>()?.arguments),
                )
            } bind Orchestrator::class
        }
    }
