/*
 * Converts Id values to strings and back: a Vin becomes its descriptor, and Unknown becomes a
 * fixed marker string.
 */
package com.galrebex.vocmosdk.data.common.mapper

import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.common.model.Id

internal class IdMapper : Mapper<Id, String> {
    private fun toDescriptor(value: Id): String = when (value) {
        is Id.Vin -> value.descriptor
        is Id.Unknown -> VIN_UNKNOWN
    }

    /**
     * Any input equal to the marker becomes Unknown, so Vin("_unknown") maps to "_unknown" and
     * reverses to Unknown.
     */
    private fun toId(value: String): Id = when (value) {
        VIN_UNKNOWN -> Id.Unknown
        else -> Id.Vin(value)
    }

    override fun reverse(value: String): Id = toId(value)

    override fun map(value: Id): String = toDescriptor(value)

    private companion object {
        const val VIN_UNKNOWN = "_unknown"
    }
}
