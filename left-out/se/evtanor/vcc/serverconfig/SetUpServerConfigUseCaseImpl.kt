/*
 * Keeps the server settings in step with the selected environment and region. invoke combines the
 * two flows, and for each new pair it sets the server config, then the Cnepmob server, then the
 * customer API config. Release builds pin the customer API to production and global and save it;
 * other builds derive it from the pair.
 */
package se.evtanor.vcc.serverconfig

import buildtype.BuildType
import com.galrebex.auth.ui.signin.SetUpServerConfigUseCase
import com.galrebex.car.network.cnepmob.CnepmobServer
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentFlowUseCase
import com.galrebex.network.region.domain.Region
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import se.evtanor.vcc.servicebooking.api.environment.CustomerApiEnvironment
import se.evtanor.vcc.servicebooking.api.environment.CustomerApiRegion
import se.evtanor.vcc.servicebooking.domain.model.CustomerApiConfigModel
import se.evtanor.vcc.servicebooking.repository.DsbEnvironmentRepository

class SetUpServerConfigUseCaseImpl(
    private val serverConfigDependencies: GetVehicleMarketUseCase,
    private val dsbEnvironmentRepository: DsbEnvironmentRepository,
    private val getBuildTypeUseCase: () -> BuildType,
    private val setCnepmobServer: (server: CnepmobServer) -> Unit,
    private val getSelectedRegionFlow: () -> Flow<Region>,
    private val getSelectedEnvironmentFlow: GetSelectedEnvironmentFlowUseCase,
    private val getServerConfigUseCase: AnalyticsTest,
) : SetUpServerConfigUseCase {

    /**
     * Every region except Africa, Oceania and Unknown counts as supported, and this check only
     * matters in non-release builds.
     */
    private fun isSupportedRegion(region: Region) = region !in listOf(
        Region.Africa,
        Region.Oceania,
        Region.Unknown
    )

    /**
     * Mock shares the QA server. As a when expression this must cover every Environment, so adding
     * a value breaks compilation here.
     */
    private val Environment.cnepmobServer: CnepmobServer
        get() = when (this) {
            Environment.Prod -> CnepmobServer.PROD
            Environment.QA, Environment.Mock -> CnepmobServer.QA
            Environment.Test -> CnepmobServer.TEST
        }

    private fun Environment.toCustomerApiEnvironment(
        region: Region?,
    ) = if (getBuildTypeUseCase().isRelease()) {
        CustomerApiEnvironment.PRODUCTION
    } else if (region != null && isSupportedRegion(region) && this == Environment.Prod) {
        CustomerApiEnvironment.PRODUCTION
    } else {
        CustomerApiEnvironment.STAGING
    }

    private fun Region?.toCustomerApiRegion() = if (getBuildTypeUseCase().isRelease()) {
        CustomerApiRegion.GLOBAL
    } else when (this) {
        Region.Europe -> CustomerApiRegion.EUROPE
        // A null region falls to the else branch and maps to GLOBAL.
        Region.NorthAmerica, Region.AsiaOthers -> CustomerApiRegion.USA
        else -> CustomerApiRegion.GLOBAL
    }

    /**
     * The build type is read again on each call, and only release builds ask the repository to
     * save the config.
     */
    private fun updateCustomerApiConfig(
        environment: Environment,
        region: Region?
    ) = dsbEnvironmentRepository.setCustomerApiConfig(
        customerApiConfigModel = CustomerApiConfigModel(
            customerApiEnvironment = environment.toCustomerApiEnvironment(region),
            customerApiRegion = region.toCustomerApiRegion()
        ),
        shouldSaveInSharedPreferences = getBuildTypeUseCase().isRelease()
    )

    /**
     * runCatching wraps only the start of the collection and returns its Job; failures inside
     * onEach happen later and are not captured. The collection is a child of the caller's
     * coroutine context, so it runs until that job is cancelled.
     */
    override suspend fun invoke() = kotlin.runCatching {
        combine(
            getSelectedEnvironmentFlow(),
            getSelectedRegionFlow()
        ) { environment: Environment, region: Region? ->
            environment to region
        }.onEach { (environment, region) ->
            serverConfigDependencies.setServerConfig(getServerConfigUseCase.getServerConfig(environment, region))
            setCnepmobServer(environment.cnepmobServer)
            updateCustomerApiConfig(environment, region)
        }.launchIn(CoroutineScope(currentCoroutineContext()))
    }

}
