/*
 * Declares the contract for turning an SDK ErsStatus into a SoldeRoStatus.
 */
package remotestart.engine

import app.remotestart.SoldeRoStatus
import mapper.Mapper as Mapper2
import com.galrebex.vocmosdk.business.soldero.model.ErsStatus

interface StartResultMapper: Mapper2<ErsStatus, SoldeRoStatus> {
	companion object
}
