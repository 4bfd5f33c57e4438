/*
 * Maps a remote start menu status to its view state. The empty companion hosts the extension
 * factory function.
 */
package app.remotestart.mapping

import mapper.Mapper as Mapper2
import soldero.domain.entity.SoldeRoMenuStatus
import engine.remotestart.SoldeRoViewState

interface RemoteStartMenuStatusMapper : Mapper2<SoldeRoMenuStatus, SoldeRoViewState> {
    companion object
}
