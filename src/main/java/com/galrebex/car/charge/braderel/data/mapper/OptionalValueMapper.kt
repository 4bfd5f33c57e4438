package com.galrebex.car.charge.braderel.data.mapper

import app.evterel.EvteRel
import app.evterel.EvteRelState
import mapping.Mapper

/**
 * The input is nullable, so a missing location still produces a EvteRelState.
 */
public interface OptionalValueMapper :
    Mapper<EvteRel?, EvteRelState> {
    public companion object
}
