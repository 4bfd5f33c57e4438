/*
 * Adapts mutation Data parsing to Apollo's ResponseFieldMapper: map passes the reader to
 * Data.invoke and adds no logic.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataResponseMapper : ResponseFieldMapper<UpdateLocationInformationMutation.Data> {
    override fun map(responseReader: ResponseReader): UpdateLocationInformationMutation.Data =
        UpdateLocationInformationMutation.Data.invoke(responseReader)
}
