/*
 * Declares a suspending mapping from Coordinate2 to Address2 whose result is nullable, so callers
 * must handle a missing address.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.evterel.Address as Address2
import app.evterel.Coordinate2

public interface CoordinateToAddressMapper {
    public suspend fun map(value: Coordinate2): Address2?

    public companion object
}
