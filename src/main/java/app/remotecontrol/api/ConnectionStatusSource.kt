/*
 * Lets callers ask for a connection refresh and watch a Boolean connected flow.
 */
package app.remotecontrol.api

import kotlinx.coroutines.flow.Flow

interface ConnectionStatusSource {
    fun refreshConnection()
    fun observeConnected(): Flow<Boolean>

    companion object {

    }
}
