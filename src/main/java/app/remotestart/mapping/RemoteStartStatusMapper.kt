/*
 * Maps a remote start menu status to a string resource id. The empty companion hosts a factory
 * extension.
 */
package app.remotestart.mapping

import com.galrebex.torravan.utils.StringResourceId
import mapper.Mapper as Mapper2
import soldero.domain.entity.SoldeRoMenuStatus

interface RemoteStartStatusMapper : Mapper2<SoldeRoMenuStatus, StringResourceId> {
    companion object
}
