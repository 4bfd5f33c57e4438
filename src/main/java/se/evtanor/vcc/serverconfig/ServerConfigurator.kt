/*
 * Applies one environment and region choice across several server settings. switchRegion first
 * builds a server config through the factory and may rehost two of its servers from a system
 * property. It then notifies the listener, sets the Cnepmob server from the environment, and last
 * stores a customer API config in dsbEnvironmentRepository. The customer API environment is
 * PRODUCTION for any release build; otherwise it is PRODUCTION only for Prod with a supported
 * region. The build type is read once for that choice and again as the flag passed to
 * storeConfiguration.
 */
package se.evtanor.vcc.serverconfig

import app.buildinfo.BuildType
import app.support.config.SupportVolvoCareServer
import booking.model.CustomerApiConfigModel
import com.galrebex.recharge.RechargeVolvoCareServer
import com.galrebex.car.network.cnepmob.CnepmobServer
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.network.region.domain.Region
import com.galrebex.servicebooking.data.repository.DsbEnvironmentRepository
import com.galrebex.servicebooking.domain.types.environment.CustomerApiEnvironment
import com.galrebex.servicebooking.domain.types.environment.CustomerApiRegion
import remote.charge.command.RegionSwitcher

internal class ServerConfigurator(
    private val serverConfigDependencies: ServerConfigListener,
    private val dsbEnvironmentRepository: DsbEnvironmentRepository,
    private val getBuildTypeUseCase: () -> BuildType,
    private val setCnepmobServer: (CnepmobServer) -> Unit,
    private val getServerConfigUseCase: ServerConfigFactory,
) : RegionSwitcher {

    override fun switchRegion(environment: Environment, region: Region) {
        val serverConfig = getServerConfigUseCase.create(environment, region).let { config ->
            // A setting (system property "serverconfig.baseUrl") puts the config's recharge and support
            // servers on one host, each under its own path.
            System.getProperty("serverconfig.baseUrl")?.let { host ->
                config.copy(
                    rechargeServer = RechargeVolvoCareServer("${host}recharge/"),
                    supportVolvoCareServer = SupportVolvoCareServer("${host}support/"),
                )
            } ?: config
        }

        // The listener receives the config after any override, not the factory's original.
        serverConfigDependencies.onServerConfigChanged(serverConfig)
        setCnepmobServer(environment.toCnepmobServer())

        sendCustomerApiConfig(environment, region)
    }

    /**
     * The when is an expression over Environment with no else branch, so a new Environment value
     * will not compile until it is mapped here.
     */
    private fun Environment.toCnepmobServer(): CnepmobServer =
        when (this) {
            // Mock has no server of its own and shares the QA server.
            Environment.Mock,
            Environment.QA,
            -> CnepmobServer.QA

            Environment.Prod -> CnepmobServer.PROD
        }

    private fun resolveCustomerApiEnvironment(
        environment: Environment,
        region: Region?,
    ): CustomerApiEnvironment =
        when {
            // A release build wins before region or environment is looked at.
            getBuildTypeUseCase().isRelease ->
                CustomerApiEnvironment.PRODUCTION

            // On non-release builds, a null region or Africa, Oceania or Unknown falls to STAGING.
            // For example, debug with Prod and Africa gives STAGING, while debug with Prod and
            // Europe gives PRODUCTION.
            region?.let(::isRegionSupported) == true && environment == Environment.Prod ->
                CustomerApiEnvironment.PRODUCTION

            else -> CustomerApiEnvironment.STAGING
        }

    /**
     * Null and every region other than Europe, including Unknown, map to USA.
     */
    private fun Region?.toCustomerApiRegion(): CustomerApiRegion =
        if (this == Region.Europe) {
            CustomerApiRegion.EUROPE
        } else {
            CustomerApiRegion.USA
        }

    private fun sendCustomerApiConfig(environment: Environment, region: Region?) {
        val customerApiEnvironment = resolveCustomerApiEnvironment(environment, region)
        val customerApiRegion = region.toCustomerApiRegion()

        val config = CustomerApiConfigModel(
            customerApiRegion,
            customerApiEnvironment,
        )

        dsbEnvironmentRepository.storeConfiguration(config, getBuildTypeUseCase().isRelease)
    }

    /**
     * The excluded list is rebuilt on each call, and membership is tested with equals.
     */
    private fun isRegionSupported(region: Region): Boolean =
        region !in listOf(Region.Africa, Region.Oceania, Region.Unknown)
}
