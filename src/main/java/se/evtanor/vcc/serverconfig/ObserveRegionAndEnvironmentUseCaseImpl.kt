/*
 * Combines the selected environment and region flows and, for each pair whose region is not
 * Unknown, asks the RegionSwitcher to switch, running that collection in a launched job.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.environment.domain.usecases.GetEnvironmentFlowUseCase
import com.galrebex.network.region.domain.Region
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import remote.charge.command.RegionSwitcher
import remote.charge.command.RemoteCommand

internal class ObserveRegionAndEnvironmentUseCaseImpl(
    private val getSelectedRegionFlow: () -> Flow<Region>,
    private val getSelectedEnvironmentFlow: GetEnvironmentFlowUseCase,
    private val setUpServerConfigUseCase: RegionSwitcher
) : RemoteCommand {

    /**
     * Only failures while building or launching the flow become a failed Result; errors thrown
     * later inside the job are not caught here.
     */
    override suspend operator fun invoke(): Result<Job> {
        return runCatching {
            // Reusing the caller's context makes the launched job a child of the caller's Job, if
            // any, so it is cancelled with it.
            val scope = CoroutineScope(currentCoroutineContext())
            // combine waits until both flows have emitted once, then re-emits on each new value
            // from either.
            combine(getSelectedEnvironmentFlow(), getSelectedRegionFlow()) { env, region ->
                env to region
            }.onEach { (environment, region) ->
                if (region != Region.Unknown) {
                    setUpServerConfigUseCase.switchRegion(environment = environment, region = region)
                }
            }
                .launchIn(scope)
        }
    }
}
