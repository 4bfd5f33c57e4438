package se.evtanor.vcc.application.koinmodules

import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.application.ServerConfigInitializer
import se.evtanor.vcc.application.createServerConfigInitializer

/**
 * The ServerConfigInitializer that VOCApplication runs before anything else is resolved: it reads
 * the saved environment and region and applies them through the RegionSwitcher.
 */
object InitServerConfigModule {
    val modules: List<Module> = listOf(
        module {
            factory<ServerConfigInitializer> {
                ServerConfigInitializer.createServerConfigInitializer(
                    getSelectedRegionFlow = getSelectedRegionFlowProvider(),
                    getSelectedEnvironmentFlowUseCase = get(),
                    setUpServerConfigUseCase = get(),
                )
            }
        },
        // The RegionSwitcher stores the customer API config of the chosen region in the service
        // booking's DsbEnvironmentRepository before the server config's modules load, so the
        // repository and what it takes (EnvironmentStore, SaveIsProdWithInternalBuildUseCase over
        // ToggleState) load at start; the server config loads these same modules again.
        servicebooking.di3.serviceBookingRepositoryModule,
        app.di11.serviceBookingModule,
        servicebooking.di.ServiceBookingDataModule.getModule(),
    )
}
