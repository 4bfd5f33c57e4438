/*
 * Exposes the region and environment observer as a RemoteCommand built from the given flows and
 * switcher; nothing is collected until the returned command is invoked.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.environment.domain.usecases.GetEnvironmentFlowUseCase
import com.galrebex.network.region.domain.Region
import kotlinx.coroutines.flow.Flow
import remote.charge.command.RegionSwitcher
import remote.charge.command.RemoteCommand

fun RemoteCommand.Companion.createObserveRegionAndEnvironmentUseCase(
    getSelectedRegionFlow: () -> Flow<Region>,
    getSelectedEnvironmentFlowUseCase: GetEnvironmentFlowUseCase,
    setUpServerConfigUseCase: RegionSwitcher
): RemoteCommand {
    // Arguments go in constructor order, with the region flow before the environment use case.
    return ObserveRegionAndEnvironmentUseCaseImpl(
        getSelectedRegionFlow,
        getSelectedEnvironmentFlowUseCase,
        setUpServerConfigUseCase
    )
}
