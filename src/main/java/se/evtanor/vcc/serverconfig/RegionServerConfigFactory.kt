/*
 * Picks a ServerConfig preset for a region and an environment. create dispatches on the region to
 * one helper per region group, and each helper then dispatches on the environment to a preset from
 * ServerConfig's companion. Africa shares North America's presets. Any region that create does not
 * list gets europeProd, whatever the environment. The class holds no state.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.entity.Environment.Mock
import com.galrebex.environment.domain.entity.Environment.Prod
import com.galrebex.environment.domain.entity.Environment.QA
import com.galrebex.network.region.domain.Region

class RegionServerConfigFactory : ServerConfigFactory {

    /**
     * Example: Africa with QA goes to forNorthAmerica and returns northAmericaQa.
     */
    override fun create(environment: Environment, region: Region) = when (region) {
        Region.Europe -> forEurope(environment)
        Region.NorthAmerica, Region.Africa -> forNorthAmerica(environment)
        Region.AsiaOthers -> forAsiaOthers(environment)
        Region.China -> forChina(environment)
        Region.SouthAmerica -> forSouthAmerica(environment)
        else -> forOtherRegion(region)
    }

    /**
     * This when has no else branch and still compiles as an expression, so Prod, QA and Mock cover
     * every Environment value.
     */
    private fun forAsiaOthers(environment: Environment) = when (environment) {
        Prod -> ServerConfig.asiaOthersProd
        QA -> ServerConfig.asiaOthersQa
        Mock -> ServerConfig.asiaOthersMock
    }

    /**
     * Only Prod gets chinaProd, and QA and Mock both get chinaQa.
     */
    private fun forChina(environment: Environment) = if (environment == Prod)
        ServerConfig.chinaProd else ServerConfig.chinaQa

    private fun forEurope(environment: Environment) = when (environment) {
        Prod -> ServerConfig.europeProd
        QA -> ServerConfig.europeQa
        Mock -> ServerConfig.europeMock
        else -> ServerConfig.europeProd
    }

    private fun forNorthAmerica(environment: Environment) = when (environment) {
        Prod -> ServerConfig.northAmericaProd
        QA -> ServerConfig.northAmericaQa
        Mock -> ServerConfig.northAmericaMock
        else -> ServerConfig.northAmericaProd
    }

    // South America has no mock config, so mock falls back to QA.
    private fun forSouthAmerica(environment: Environment) = when (environment) {
        Prod -> ServerConfig.southAmericaProd
        QA -> ServerConfig.southAmericaQa
        Mock -> ServerConfig.southAmericaQa
        else -> ServerConfig.southAmericaProd
    }

    /**
     * From create, every region outside the five listed there ends here and gets europeProd.
     */
    private fun forOtherRegion(region: Region) = when (region) {
        Region.NorthAmerica -> ServerConfig.northAmericaProd
        Region.AsiaOthers -> ServerConfig.asiaOthersProd
        Region.China -> ServerConfig.chinaProd
        Region.SouthAmerica -> ServerConfig.southAmericaProd
        Region.Africa -> ServerConfig.northAmericaProd
        else -> ServerConfig.europeProd
    }
}
