/*
 * Declares the Koin module that wires the service booking screens' navigators, presenters,
 * preferences and helpers to their implementations. Definitions marked single are built once, on
 * first request, and then reused. Factory definitions build a new object on every request. Many
 * definitions call androidContext(), so Koin must be started with an Android context before any of
 * them are resolved. The PriceFormatter and use cases fetched with get() must also be registered
 * in the same container, or Koin throws when the definition is first resolved.
 */
package se.evtanor.vcc.servicebooking.koin.general

import bookingstorage.BookingStorageFactory
import com.galrebex.settings.units.domain.usecases.distanceVolumeUnitSystemProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import app.pricing.PriceFormatter
import se.evtanor.vcc.servicebooking.domain.AppointmentInformationPresenter
import se.evtanor.vcc.servicebooking.domain.DealerInformationPresenter
import se.evtanor.vcc.servicebooking.domain.DsbUserSharedPreferences
import se.evtanor.vcc.servicebooking.domain.DsbUserSharedPreferencesImpl
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.FeatureImpl
import se.evtanor.vcc.servicebooking.domain.PricePresenter
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefsImpl
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenterImpl
import se.evtanor.vcc.servicebooking.domain.TimeProvider
import se.evtanor.vcc.servicebooking.domain.buildAppointmentInformationPresenter
import se.evtanor.vcc.servicebooking.domain.buildDealerInformationPresenter
import se.evtanor.vcc.servicebooking.domain.buildPricePresenter
import se.evtanor.vcc.servicebooking.permissions.PermissionManager
import se.evtanor.vcc.servicebooking.permissions.PermissionManagerImpl
import se.evtanor.vcc.servicebooking.usecase.features.DisplayPriceDisclaimerUseCase
import se.evtanor.vcc.servicebooking.usecase.features.PstAvailableUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase
import se.evtanor.vcc.servicebooking.utils.BookingNavigator
import se.evtanor.vcc.servicebooking.utils.BookingNavigatorImpl
import se.evtanor.vcc.servicebooking.utils.BookingUtils
import se.evtanor.vcc.servicebooking.utils.FragmentNavigator
import se.evtanor.vcc.servicebooking.utils.FragmentNavigatorImpl
import se.evtanor.vcc.servicebooking.utils.NavigationHelper
import se.evtanor.vcc.servicebooking.utils.NavigationHelperFactory
import se.evtanor.vcc.servicebooking.utils.ServiceBookingUtils
import se.evtanor.vcc.servicebooking.utils.ServiceBookingUtilsImpl

// Koin definitions used by the service booking views.
val serviceBookingViewModule: Module = module {
    // Factory plus bind means a request for either BookingNavigatorImpl or BookingNavigator gets a
    // new instance.
    factory { BookingNavigatorImpl() } bind BookingNavigator::class
    // The fragment moves and dialogs of the older screens (BaseFragment, debug tools); it holds no
    // state, so one serves all.
    single<FragmentNavigator> { FragmentNavigatorImpl() }
    // Each request builds a fresh presenter; the unit system provider is called directly rather
    // than resolved through get().
    factory<TextResourcesPresenter> {
        TextResourcesPresenterImpl(
            androidContext(),
            get<PriceFormatter>(),
            distanceVolumeUnitSystemProvider(),
            get<DisplayPriceDisclaimerUseCase>(),
            get<GetVehicleMarketUseCase>(),
            get<PstAvailableUseCase>()
        )
    }
    // One shared instance is used here, while the user preferences below are rebuilt on every
    // request.
    single<ServiceBookingSharedPrefs> { ServiceBookingSharedPrefsImpl(androidContext()) }
    factory<DsbUserSharedPreferences> { DsbUserSharedPreferencesImpl(androidContext()) }
    // The argument type is inferred from the constructor, so Koin resolves whatever definition is
    // registered for it.
    single<Feature> { FeatureImpl(get()) }
    // Registers the existing BookingUtils object so it can be injected; Koin returns that object
    // and does not create one.
    single<BookingUtils> { BookingUtils }
    factory { PermissionManagerImpl(androidContext()) } bind PermissionManager::class
    // Each instance receives its own new TextResourcesPresenter from the factory above.
    factory { ServiceBookingUtilsImpl(get<TextResourcesPresenter>(), androidContext()) } bind ServiceBookingUtils::class
    // create() runs once, on first request, and its result is reused afterwards.
    single<NavigationHelper> { NavigationHelperFactory.create() }
    factory<PricePresenter> {
        buildPricePresenter(
            get<GetVehicleMarketUseCase>(),
            get<PriceFormatter>(),
            get<DisplayPriceDisclaimerUseCase>()
        )
    }
    factory<AppointmentInformationPresenter> {
        buildAppointmentInformationPresenter(androidContext(), get<GetVehicleMarketUseCase>())
    }
    factory<DealerInformationPresenter> {
        buildDealerInformationPresenter(
            androidContext(),
            get<GetVehicleMarketUseCase>(),
            distanceVolumeUnitSystemProvider()
        )
    }
    // Registered under the return type of create(), with a new result built per request.
    factory { BookingStorageFactory.create(androidContext()) }
    factory { TimeProvider() }
}
