/*
 * Wraps a present EvteRel in EvteRelState.Saved and maps a null input to
 * EvteRelState.Unsaved(false).
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.evterel.EvteRel
import app.evterel.EvteRelState

internal class OptionalValueMapperImpl : OptionalValueMapper {
    override fun map(value: EvteRel?): EvteRelState =
        value?.toValueWrapper() ?: EvteRelState.Unsaved(false)

    fun EvteRel.toValueWrapper() = EvteRelState.Saved(evteRel = this)
}
