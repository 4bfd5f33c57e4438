package se.evtanor.vcc.dsb.koin

import bookingsession.BookingSessionHelperFactory
import com.galrebex.application.buildinfo.domain.usecases.getBuildFlavourUseCase
import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase
import com.galrebex.application.buildinfo.domain.usecases.getExtendedVersionNameUseCase
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.getRegionUseCase
import navigation.NavigationManager
import navigation.NavigationManagerFactory
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import se.evtanor.vcc.dsb.CoreModuleBusAdapterImpl
import se.evtanor.vcc.dsb.CoreModuleNavigationFactory
import se.evtanor.vcc.dsb.DsbBusAdapter
import se.evtanor.vcc.dsb.DsbBusAdapterImpl
import se.evtanor.vcc.dsb.clienthandler.ClientHandler
import se.evtanor.vcc.dsb.clienthandler.ClientHandlerImpl
import se.evtanor.vcc.dsb.clienthandler.UserProfileManagerImpl
import se.evtanor.vcc.dsb.utils.IntentUtils
import se.evtanor.vcc.dsb.utils.IntentUtilsFactory
import se.evtanor.vcc.servicebooking.datamanager.BookingDataSource
import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter
import se.evtanor.vcc.servicebooking.domain.CoreModuleNavigation

val serviceBookingResourcesAdapterModule = module {
    single<DsbBusAdapter> { DsbBusAdapterImpl() }
    single<ClientHandler> { ClientHandlerImpl() }
    // buildType is computed once, when this singleton is first created, and the result is passed
    // as a value. Koin resolves each get() by the parameter's type, and a missing binding throws
    // only then.
    single<CoreModuleBusAdapter> {
        CoreModuleBusAdapterImpl(
            userRepository = get(),
            getCarRightSideImageUseCase = get(),
            vehicleRepository = get(),
            mapsAdapter = get(),
            intentUtils = get(),
            deviceLocationManager = get(),
            buildType = getBuildTypeUseCase()(),
            applicationContext = androidContext(),
            getSelectedEnvironmentUseCase()
        )

    }
    single<BookingDataSource> {
        UserProfileManagerImpl(
            get(),
            get()
        )
    }

    // androidApplication() and androidContext() throw unless the Android context was registered
    // when Koin started.
    single<NavigationManager> {
        NavigationManagerFactory.create(androidApplication())
    }

    single<CoreModuleNavigation> {
        CoreModuleNavigationFactory.create(
            get(),
            get(),
        )

    }

    // CoreModuleBusAdapterImpl gets this IntentUtils through get(). Definitions resolve lazily, so
    // their order in this module does not matter.
    single<IntentUtils> {
        IntentUtilsFactory.create(
            userUseCase = get(),
            applicationExtendedVersionNameUseCase = getExtendedVersionNameUseCase(),
            buildFlavourUseCase = getBuildFlavourUseCase(),
            getRegionUseCase = getRegionUseCase(),
            getSelectedEnvironmentUseCase = getSelectedEnvironmentUseCase()
        )
    }

    // factory builds a new helper on every request, unlike the single definitions, which share one
    // instance per Koin container.
    factory {
        BookingSessionHelperFactory.create(
            applicationContext = androidContext(),
            getPushNotificationHelper = get()
        )
    }
}
