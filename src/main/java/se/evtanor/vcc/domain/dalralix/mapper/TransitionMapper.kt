/*
 * Contract turning a remote pre-cleaning snapshot into a DalraLixTransition. Factory extensions
 * attach to the empty companion object.
 */
package se.evtanor.vcc.domain.dalralix.mapper

import com.galrebex.car.dalralix.domain.entity.DalraLixTransition
import app.device.RemotePreCleaning

interface TransitionMapper {
    fun toTransition(remotePreCleaning: RemotePreCleaning): DalraLixTransition

    companion object
}
