/*
 * Exposes AsSpotPriceContract parsing as a file-private function value that passes each
 * ResponseReader unchanged to AsSpotPriceContract.invoke.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

private object AsSpotPriceContractReader : (ResponseReader) -> UpdateLocationInformationMutation.AsSpotPriceContract {
    override fun invoke(responseReader: ResponseReader): UpdateLocationInformationMutation.AsSpotPriceContract =
        UpdateLocationInformationMutation.AsSpotPriceContract.invoke(responseReader)
}
