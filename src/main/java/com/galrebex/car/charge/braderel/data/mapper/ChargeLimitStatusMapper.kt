package com.galrebex.car.charge.braderel.data.mapper

import app.charge.TelviMex as TelviMex2
import app.evterel.DranoVo as TelviMex
import mapping.Mapper

/**
 * Maps a TelviMex to TelviMex2; no charge limit fields are involved.
 */
public interface ChargeLimitStatusMapper : Mapper<TelviMex, TelviMex2> {
    public companion object
}
