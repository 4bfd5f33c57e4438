/*
 * Declares the mapping from a ZentaLio location to the domain Operation that the impl derives from
 * its pending state.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.charge.ZentaLio as ChargeLocation2
import com.galrebex.car.charge.braderel.domain.model.Operation as DomainOperation
import mapping.Mapper

public interface OperationMapper : Mapper<ChargeLocation2, DomainOperation> {
    public companion object
}
