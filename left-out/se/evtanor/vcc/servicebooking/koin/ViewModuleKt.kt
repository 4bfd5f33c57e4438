/*
 * Registers the service booking screen's dependencies in a Koin module, mapping each interface to
 * the implementation or builder that creates it. The `single` entries are built once on first
 * request and shared afterwards, while the `factory` entries build a new object on every
 * injection. Entries that call `androidContext()` need the Android context to be supplied when
 * Koin is started, or resolving them fails. Parameters filled by `get()` are looked up by type
 * when the entry is resolved, so the order of declarations here does not matter.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.servicebooking.EventTracker
import se.evtanor.vcc.servicebooking.Tracker
import se.evtanor.vcc.servicebooking.domain.AppointmentInformationPresenter
import se.evtanor.vcc.servicebooking.domain.DateTimePresenter
import se.evtanor.vcc.servicebooking.domain.DateTimePresenterImpl
import se.evtanor.vcc.servicebooking.domain.DealerInformationPresenter
import se.evtanor.vcc.servicebooking.domain.DisplayHelper
import se.evtanor.vcc.servicebooking.domain.DisplayHelperImpl
import se.evtanor.vcc.servicebooking.domain.DsbUserSharedPreferences
import se.evtanor.vcc.servicebooking.domain.DsbUserSharedPreferencesImpl
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.FeatureImpl
import se.evtanor.vcc.servicebooking.domain.ParchScreens
import se.evtanor.vcc.servicebooking.domain.PricePresenter
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefsImpl
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenterImpl
import se.evtanor.vcc.servicebooking.domain.buildAppointmentInformationPresenter
import se.evtanor.vcc.servicebooking.domain.buildDealerInformationPresenter
import se.evtanor.vcc.servicebooking.domain.buildParchScreens
import se.evtanor.vcc.servicebooking.domain.buildPricePresenter
import se.evtanor.vcc.servicebooking.permissions.PermissionManager
import se.evtanor.vcc.servicebooking.permissions.PermissionManagerImpl
import se.evtanor.vcc.servicebooking.utils.AppUtilsHelper
import se.evtanor.vcc.servicebooking.utils.AppUtilsHelperImpl
import se.evtanor.vcc.servicebooking.utils.CalendarHelper
import se.evtanor.vcc.servicebooking.utils.CalendarHelperImpl
import se.evtanor.vcc.servicebooking.utils.DateFormatter
import se.evtanor.vcc.servicebooking.utils.DateFormatterFactory
import se.evtanor.vcc.servicebooking.utils.FragmentNavigator
import se.evtanor.vcc.servicebooking.utils.FragmentNavigatorImpl
import se.evtanor.vcc.servicebooking.utils.ServiceBookingHelper
import se.evtanor.vcc.servicebooking.utils.ServiceBookingHelperFactory
import se.evtanor.vcc.servicebooking.utils.TimeZoneProvider
import se.evtanor.vcc.servicebooking.utils.TimeZoneProviderImpl
import se.evtanor.vcc.servicebooking.view.adapters.DisplayAdapter
import se.evtanor.vcc.servicebooking.view.fragments.timeslots.TimeSlotsDataMapper
import se.evtanor.vcc.servicebooking.view.fragments.timeslots.TimeSlotsDataMapperFactory
import tracking.TrackingAdapter
import tracking.TrackingAdapterImpl

val serviceBookingViewModule = module {
    // A new navigator is built on each injection, and `bind` lets it also be requested as
    // `FragmentNavigator`.
    factory { FragmentNavigatorImpl(androidContext()) } bind FragmentNavigator::class

    // Being a single bound to `EventTracker`, requests for either `Tracker` or `EventTracker`
    // return the same cached instance.
    single { Tracker(get()) } bind EventTracker::class

    // The tracker is fetched from `AnalyticsFactory` only once and then reused for every later
    // request.
    single<AnalyticsTracker> { AnalyticsFactory.getTracker() } bind AnalyticsTracker::class

    // The `Feature` passed in is the shared single declared below, so every text presenter sees
    // the same feature object.
    factory<TextResourcesPresenter> { TextResourcesPresenterImpl(androidContext(), get<Feature>()) }

    // Unlike `DsbUserSharedPreferences` below, which is rebuilt on each injection, this
    // preferences wrapper is shared.
    single<ServiceBookingSharedPrefs> { ServiceBookingSharedPrefsImpl(androidContext()) }

    factory<DsbUserSharedPreferences> { DsbUserSharedPreferencesImpl(androidContext()) }

    single<Feature> { FeatureImpl() }

    // `buildParchScreens()` runs only on first request, and its result is cached for the life of
    // the Koin container.
    single<ParchScreens> { buildParchScreens() }

    factory<DisplayHelper> { DisplayHelperImpl(androidContext()) }

    factory { DisplayAdapter(get()) }

    single<AppUtilsHelper> { AppUtilsHelperImpl() }

    factory { PermissionManagerImpl(androidContext()) } bind PermissionManager::class

    // The first argument is whatever binding matches the constructor's parameter type, resolved at
    // injection time.
    factory { CalendarHelperImpl(get(), androidContext()) } bind CalendarHelper::class

    factory<TimeZoneProvider> { TimeZoneProviderImpl() }

    factory<TrackingAdapter> { TrackingAdapterImpl(get()) }

    single<DateTimePresenter> { DateTimePresenterImpl() }

    single<DateFormatter> { DateFormatterFactory.create() }

    // The helper is rebuilt through `ServiceBookingHelperFactory` on every injection, with its
    // argument resolved by type.
    factory<ServiceBookingHelper> { ServiceBookingHelperFactory.create(get()) }

    // This receives the same shared `Feature` as the text and dealer presenters.
    factory<PricePresenter> { buildPricePresenter(get<Feature>()) }

    factory<AppointmentInformationPresenter> { buildAppointmentInformationPresenter(androidContext()) }

    // Both the context and the shared `Feature` are passed to the builder each time a presenter is
    // injected.
    factory<DealerInformationPresenter> { buildDealerInformationPresenter(androidContext(), get<Feature>()) }

    factory<TimeSlotsDataMapper> { TimeSlotsDataMapperFactory.create(androidContext()) }
}
