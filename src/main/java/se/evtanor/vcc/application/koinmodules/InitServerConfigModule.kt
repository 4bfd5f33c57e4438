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
    )
}
