/*
 * Exposes AsOvoContract construction from a ResponseReader as a function object by delegating
 * directly to its companion invoke.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

object AsOvoContractReader : (ResponseReader) -> ChargeLocationsQuery.AsOvoContract {
    override fun invoke(reader: ResponseReader): ChargeLocationsQuery.AsOvoContract {
        return ChargeLocationsQuery.AsOvoContract.invoke(reader)
    }
}
