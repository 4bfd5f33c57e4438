/*
 * Binds service-booking interfaces to their implementations in a Koin module, each as a single, so
 * every lookup of an interface returns one shared instance. Constructor arguments come from the
 * container through get(), from androidContext or androidApplication, or from the use-case
 * provider functions. The module therefore works only once Koin is started with an Android context
 * and the other requested types are defined.
 */
package se.evtanor.vcc.dsb.koin

import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase
import com.galrebex.application.buildinfo.domain.usecases.getExtendedVersionNameUseCase
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import navigation.NavigationManager
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import se.evtanor.vcc.dsb.CoreModuleBusAdapterImpl
import se.evtanor.vcc.dsb.CoreModuleNavigationImpl
import se.evtanor.vcc.dsb.clienthandler.UserProfileManagerImpl
import se.evtanor.vcc.dsb.utils.IntentUtils
import se.evtanor.vcc.dsb.utils.IntentUtilsImpl
import se.evtanor.vcc.servicebooking.datamanager.BookingDataSource
import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter
import se.evtanor.vcc.servicebooking.domain.CoreModuleNavigation
import se.evtanor.vcc.servicebooking.domain.mappers.ContactDetailsMapper

val serviceBookingResourcesAdapterModule = module {
    single<CoreModuleBusAdapter> {
        // getBuildTypeUseCase()() runs the use case once, when this single is first built, so the
        // build type stays fixed for the instance's lifetime.
        CoreModuleBusAdapterImpl(
            dsbUserRepository = get(),
            getCarRightSideImageUseCase = get(),
            vehicleRepository = get(),
            mapsAdapter = get(),
            intentUtils = get(),
            deviceLocationManager = get(),
            sendToCarRepository = get(),
            buildType = getBuildTypeUseCase()(),
            context = androidContext(),
            getSelectedEnvironmentUseCase = getSelectedEnvironmentUseCase()
        )

    }
    single<BookingDataSource> {
        // The mapper is constructed here rather than resolved, so this instance gets its own.
        UserProfileManagerImpl(
            get(),
            ContactDetailsMapper()
        )
    }

    single<NavigationManager> {
        NavigationManager(androidApplication())
    }

    single<CoreModuleNavigation> {
        // Each get() takes its type from the matching constructor parameter.
        CoreModuleNavigationImpl(
            get(),
            get(),
        )

    }

    single<IntentUtils> {
        IntentUtilsImpl(
            getAuthorizedUserUseCase = get(),
            getExtendedVersionNameUseCase = getExtendedVersionNameUseCase(),
            getSelectedRegionFlow = getSelectedRegionFlowProvider(),
            getSelectedEnvironmentUseCase = getSelectedEnvironmentUseCase()
        )
    }
}
