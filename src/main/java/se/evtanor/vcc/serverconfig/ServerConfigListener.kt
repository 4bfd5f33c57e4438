/*
 * Implementers receive the new ServerConfig through onServerConfigChanged.
 */
package se.evtanor.vcc.serverconfig

interface ServerConfigListener {

    fun onServerConfigChanged(serverConfig: ServerConfig)
}
