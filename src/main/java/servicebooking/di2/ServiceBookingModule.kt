package servicebooking.di2

import com.galrebex.servicebooking.data.usecases.services.createFetchGroupedPrimaryServices
import com.galrebex.servicebooking.data.usecases.services.createFetchPrimaryServices
import com.galrebex.servicebooking.data.usecases.services.createServicesUseCase
import com.galrebex.servicebooking.data.usecases.services.fetchBooking
import com.galrebex.servicebooking.data.usecases.services.provideAdditionalServicesFlow
import com.galrebex.servicebooking.data.usecases.services.provideFetchPrimaryServices
import com.galrebex.servicebooking.data.usecases.services.provideFetchSecondaryServices
import org.koin.core.module.Module
import org.koin.dsl.module
import servicebooking.data.DealerServiceLoader
import servicebooking.data.DropOffOptionLoader
import servicebooking.data.DropOffOptionsFlowProvider
import services.GetAuthorizedUserUseCase
import servicebooking.data.RetailerInfoProvider
import servicebooking.data.RetailerServiceLoader
import servicebooking.data.ServiceBookingDefaults

/**
 * Every binding is a factory, so each injection builds a fresh instance and nothing here is shared
 * between callers.
 */
val serviceBookingModule: Module = module {
        // Each get() is resolved by type when the loader is created, so an unbound type fails only
        // on that first request.
        factory<RetailerServiceLoader> { createServicesUseCase(get(), get(), get()) }
        factory<DropOffOptionLoader> { fetchBooking(get(), get(), get()) }
        factory<GetAuthorizedUserUseCase> {
            GetAuthorizedUserUseCase.provideAdditionalServicesFlow(
                get()
            )
        }
        // The Type.name(...) form calls a function on that type's companion object, not on an
        // instance.
        factory<DealerServiceLoader> { DealerServiceLoader.createFetchPrimaryServices(get(), get(), get(), get()) }
        factory<RetailerInfoProvider> { RetailerInfoProvider.createFetchGroupedPrimaryServices(get(), get(), get(), get()) }
        factory<ServiceBookingDefaults> { ServiceBookingDefaults.provideFetchPrimaryServices(get()) }
        factory<DropOffOptionsFlowProvider> { provideFetchSecondaryServices(get()) }
    }
