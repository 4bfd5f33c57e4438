/*
 * Adapts VehicleFlagsQuery.Data.invoke to the ResponseFieldMapper interface that the Apollo parser
 * calls during response parsing.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class VehicleFlagsMapper : ResponseFieldMapper<VehicleFlagsQuery.Data> {
    override fun map(responseReader: ResponseReader): VehicleFlagsQuery.Data = VehicleFlagsQuery.Data.invoke(responseReader)
}
