/*
 * Contract for mapping an environment and a region to a ServerConfig, with the companion anchoring
 * defaultFactory.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.network.region.domain.Region

interface ServerConfigFactory {

    fun create(environment: Environment, region: Region): ServerConfig

    companion object DefaultHolder
}
