/*
 * Registers Koin definitions for the server config factory, the listener, the
 * region-and-environment use case and the repository. The use case and the repository are built
 * from other bindings that Koin resolves by type. Those bindings must be registered elsewhere, or
 * resolution throws when these are created.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase
import com.galrebex.car.network.cnepmob.setCnepmobServer
import com.galrebex.environment.domain.usecases.GetEnvironmentFlowUseCase
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import kotlinx.coroutines.flow.filterNotNull
import org.koin.core.scope.Scope
import org.koin.dsl.module
import parserfactory.JsonParserFactory
import remote.charge.command.RegionSwitcher
import remote.charge.command.RemoteCommand

val MODULE = module {
    // The date-format JsonCodec is serverEnvironmentKoinModule's single; a second one here would
    // stop Koin's start (allowOverride(false)).
    // The factory holds no state, so a new one per injection costs little.
    factory { createServerConfigFactory() }
    // This returns the KoinServerConfigDependencies object, so every injection of
    // ServerConfigListener gets that one object.
    single { createServerConfigListener() }
    factory { createServerConfigUseCase() }
    factory { createServerConfigRepository() }
}

fun Scope.createDateFormat() = JsonParserFactory.createInstance("yyyy-MM-dd'T'HH:mm:ssZ")

fun Scope.createServerConfigFactory() = ServerConfigFactory.defaultFactory()

fun Scope.createServerConfigListener(): ServerConfigListener = KoinServerConfigDependencies

/**
 * The region provider is wrapped in a lambda that reads its flow on each call and drops null
 * emissions, so the use case only sees a chosen region.
 */
fun Scope.createServerConfigUseCase(
	) = RemoteCommand
    .createObserveRegionAndEnvironmentUseCase(
        getSelectedRegionFlow = getSelectedRegionFlowProvider().let { regions -> { regions().filterNotNull() } },
        getSelectedEnvironmentFlowUseCase = this.get<GetEnvironmentFlowUseCase>(),
        setUpServerConfigUseCase = this.get(),
    )

fun Scope.createServerConfigRepository() = RegionSwitcher.create(
    serverConfigDependencies = this.get(),
    dsbEnvironmentRepository = this.get(),
    getBuildTypeUseCase = getBuildTypeUseCase(),
    setCnepmobServer = setCnepmobServer(),
    getServerConfigUseCase = this.get(),
)
