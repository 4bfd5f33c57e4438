package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function object, so this reader can be passed where a (ResponseReader) -> EvteRel is
 * expected.
 */
private object EvteRelReader : (ResponseReader) -> UpdateLocationInformationMutation.EvteRel {
    override fun invoke(responseReader: ResponseReader): UpdateLocationInformationMutation.EvteRel =
        UpdateLocationInformationMutation.EvteRel.invoke(responseReader)
}
