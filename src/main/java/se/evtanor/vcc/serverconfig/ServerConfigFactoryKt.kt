/*
 * Builds a RegionSwitcher by passing its five collaborators unchanged to ServerConfigurator.
 * Callers reach the region-switching behaviour through the interface's companion and never name
 * the internal class.
 */
package se.evtanor.vcc.serverconfig

import app.buildinfo.BuildType
import com.galrebex.car.network.cnepmob.CnepmobServer
import com.galrebex.servicebooking.data.repository.DsbEnvironmentRepository
import remote.charge.command.RegionSwitcher

/**
 * Each argument goes by name to the matching parameter. By type, serverConfigDependencies is the
 * listener and getServerConfigUseCase is the factory.
 */
internal fun RegionSwitcher.Companion.create(
    serverConfigDependencies: ServerConfigListener,
    dsbEnvironmentRepository: DsbEnvironmentRepository,
    getBuildTypeUseCase: () -> BuildType,
    setCnepmobServer: (CnepmobServer) -> Unit,
    getServerConfigUseCase: ServerConfigFactory,
): RegionSwitcher = ServerConfigurator(
    serverConfigDependencies = serverConfigDependencies,
    dsbEnvironmentRepository = dsbEnvironmentRepository,
    getBuildTypeUseCase = getBuildTypeUseCase,
    setCnepmobServer = setCnepmobServer,
    getServerConfigUseCase = getServerConfigUseCase,
)
