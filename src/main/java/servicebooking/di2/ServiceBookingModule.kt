/*
 * Registers the service-booking loaders, flow providers, retailer info and default config with
 * Koin, each built by an imported creator function. Koin resolves each get() by the type that
 * creator asks for, so those dependencies must be registered in some loaded module, or resolution
 * fails when the binding is first requested.
 */
package servicebooking.di2

import com.galrebex.servicebooking.data.usecases.services.build
import com.galrebex.servicebooking.data.usecases.services.createFetchPrimaryServicesUseCase
import com.galrebex.servicebooking.data.usecases.services.createFetchAdditionalServicesUseCase
import com.galrebex.servicebooking.data.usecases.services.createFetchDropoffOptionUseCase
import com.galrebex.servicebooking.data.usecases.services.provideAdditionalServicesFlow
import com.galrebex.servicebooking.data.usecases.services.createAdditionalServicesProvider
import com.galrebex.servicebooking.data.usecases.services.createDropOffOptionsProvider
import org.koin.core.module.Module
import org.koin.dsl.module
import servicebooking.data.DealerServiceLoader
import servicebooking.data.DropOffOptionLoader
import servicebooking.data.DropOffOptionsFlowProvider
import servicebooking.data.ServiceListFlowProvider
import servicebooking.data.RetailerInfoProvider
import servicebooking.data.RetailerServiceLoader
import servicebooking.data.ServiceBookingDefaultConfig as ServiceBookingDefaults

/**
 * factory makes Koin build a fresh instance on every injection, so no consumer shares one of these
 * objects with another.
 */
val serviceBookingModule: Module = module {
        factory<RetailerServiceLoader> { createFetchAdditionalServicesUseCase(get(), get(), get()) }
        factory<DropOffOptionLoader> { createFetchDropoffOptionUseCase(get(), get(), get()) }
        factory<ServiceListFlowProvider> {
            ServiceListFlowProvider.provideAdditionalServicesFlow(
                get()
            )
        }
        // Called on the companion object as receiver, and takes four injected dependencies where
        // the other loaders take three.
        factory<DealerServiceLoader> { DealerServiceLoader.createFetchPrimaryServicesUseCase(get(), get(), get(), get()) }
        factory<RetailerInfoProvider> { RetailerInfoProvider.build(get(), get(), get(), get()) }
        factory<ServiceBookingDefaults> { ServiceBookingDefaults.createAdditionalServicesProvider(get()) }
        factory<DropOffOptionsFlowProvider> { createDropOffOptionsProvider(get()) }
    }
