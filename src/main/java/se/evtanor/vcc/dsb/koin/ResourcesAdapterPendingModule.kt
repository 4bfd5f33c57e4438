package se.evtanor.vcc.dsb.koin

import navigation.NavigationManager
import navigation.NavigationManagerFactory
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import se.evtanor.vcc.dsb.CoreModuleNavigationFactory
import se.evtanor.vcc.servicebooking.domain.CoreModuleNavigation

/**
 * serviceBookingResourcesAdapterModule's navigation bindings: NavigationManager, which
 * CoreModuleNavigationImpl navigates with, stands nowhere. Out of the build and of the module lists.
 */
val serviceBookingResourcesAdapterPendingModule = module {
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
}
