/*
 * Declares the contract for turning SDK remote start errors into the domain exception.
 */
package remotestart.engine

import mapper.Mapper as Mapper2
import com.galrebex.car.soldero.domain.exception.SoldeRoDomainException
import com.galrebex.vocmosdk.api.entities.error.SoldeRoError

interface SoldeRoErrorMapper: Mapper2<SoldeRoError, SoldeRoDomainException> {
	companion object
}
