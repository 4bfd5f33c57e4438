/*
 * Registers with Koin what server configuration setup needs, and builds a new setup use case on
 * each request.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase
import com.galrebex.auth.ui.signin.SetUpServerConfigUseCase
import com.galrebex.car.network.cnepmob.setCnepmobServer
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentFlowUseCase
import com.galrebex.network.region.domain.getSelectedRegionFlow
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.repository.DsbEnvironmentRepository

val serverConfigKoinModule = module {
    single<mg0.a_2> { af0.a_2.a("yyyy-MM-dd'T'HH:mm:ssZ") }
    factory<AnalyticsTest> { create(AnalyticsTest) }
    // Declared single, so every setup use case the factory creates shares this one instance.
    single<GetVehicleMarketUseCase> { getServerConfigDependencies() }
    factory<SetUpServerConfigUseCase> {
        // The three imported top-level functions are passed as they are; the other four arguments
        // are resolved from the Koin graph.
        SetUpServerConfigUseCase(
            get<GetVehicleMarketUseCase>(),
            get<DsbEnvironmentRepository>(),
            getBuildTypeUseCase,
            setCnepmobServer,
            getSelectedRegionFlow,
            get<GetSelectedEnvironmentFlowUseCase>(),
            get<AnalyticsTest>()
        )
    }
}
