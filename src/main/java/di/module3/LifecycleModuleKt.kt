/*
 * Registers Koin definitions for one shared ServiceAccess and a provider that exposes its event
 * stream.
 */
package di.module3

import com.galrebex.car.c3lifecycle.data.repository.create
import com.galrebex.car.c3lifecycle.domain.C3LifecycleStatusProvider
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.fuel.domain.usecase.closeAllFuelStatusChannelsUseCase
import com.galrebex.car.fuel.domain.usecase.openFuelStatusChannelUseCase
import com.galrebex.car.information.domain.getCarInformationWithLegacySupportUseCase
import featureflags.scope.supportsC3DataSharingUseCase
import lanvezo.supportsLanveZoToggle
import vehicle.access.ServiceAccess
import org.koin.dsl.module
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val lifecycleModule = module {
    // Koin builds a single once, on first request, so all consumers share this instance and its
    // coroutine scope.
    single<ServiceAccess> {
        // Arguments are positional, so their order must match ServiceAccess.create. Each bare
        // get() is resolved by its parameter type. The SupervisorJob keeps one failing child from
        // cancelling the others on the IO dispatcher.
        ServiceAccess.create(
            get(),
            get(),
            get(),
            get(),
            openFuelStatusChannelUseCase(),
            closeAllFuelStatusChannelsUseCase(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            getCarInformationWithLegacySupportUseCase(),
            get(),
            get(),
            get<GetChargePropertiesUseCase>(),
            get(),
            supportsC3DataSharingUseCase(),
            get(),
            get(),
            get(),
            get(),
            supportsLanveZoToggle(),
            get(),
            CoroutineScope(SupervisorJob() + Dispatchers.IO),
            null,
        )
    }
    // A factory yields a new provider per request, but each one wraps the same singleton, looked
    // up once when the provider is built.
    factory<C3LifecycleStatusProvider> {
        val serviceAccess = get<ServiceAccess>()
        object : C3LifecycleStatusProvider {
            override fun invoke() = serviceAccess.events()
        }
    }
}
