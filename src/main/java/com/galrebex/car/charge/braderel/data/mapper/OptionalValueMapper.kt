package com.galrebex.car.charge.braderel.data.mapper

import app.evterel.EvteRel
import app.evterel.EvteRelState
import mapping.Mapper2

/**
 * The input is nullable, so a missing location still produces a EvteRelState.
 */
public interface OptionalValueMapper :
    Mapper2<EvteRel?, EvteRelState> {
    public companion object
}
