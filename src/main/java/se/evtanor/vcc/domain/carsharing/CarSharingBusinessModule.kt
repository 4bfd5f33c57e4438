package se.evtanor.vcc.domain.carsharing

import javax.net.ssl.SSLContext
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import network.HttpClientProvider
import networkimpl.HttpClientProviderImpl
import navigation.CarSharingNavigation
import se.evtanor.vcc.carsharing.CarSharingManager
import se.evtanor.vcc.carsharing.CarSharingManagerImpl
import se.evtanor.vcc.servicelayer.carsharing.CarSharingRestServiceImpl
import se.evtanor.vcc.utils.SslContextFactory
import flowcontrol.FlowFinisher
import restservice.CarSharingRestService

/**
 * Each binding is a single: Koin builds it on first lookup and returns that same instance for
 * every later lookup in this container.
 */
val carSharingBusinessModule: Module = module {
    single<CarSharingNavigation> {
        // FlowFinisher is constructed inline instead of being resolved from the container.
        CarSharingNavigation(FlowFinisher(), get(), get())
    }

    // FeedbackManager is bound once, in vehicle.repository.getVehicleModules.

    single<SSLContext> {
        SslContextFactory().create(
            get(),
            androidContext()
        )
    }
    single<HttpClientProvider> {
        HttpClientProviderImpl(
            androidContext(),
            SslContextFactory().create(
                get(),
                androidContext()
            ),
        )
    }

    single<CarSharingRestService> {
        CarSharingRestServiceImpl(
            androidContext(),
            get(),
            get(),
            get(),
        )
    }
    single<CarSharingManager> {
        // Every get() is resolved from the type of the constructor parameter in that position, so
        // the fourteen calls must match the CarSharingManagerImpl constructor.
        CarSharingManagerImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    single<ConfigureCarSharingUseCase> {
        ConfigureCarSharingUseCaseFactory.create(
            get(),
            get()
        )
    }
}
