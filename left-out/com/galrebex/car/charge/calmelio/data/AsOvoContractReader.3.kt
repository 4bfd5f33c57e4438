/*
 * Exposes AsOvoContract parsing as a file-private function value that passes its ResponseReader
 * straight to AsOvoContract.invoke.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

private object AsOvoContractReader : (ResponseReader) -> UpdateLocationInformationMutation.AsOvoContract {
    override fun invoke(responseReader: ResponseReader): UpdateLocationInformationMutation.AsOvoContract =
        UpdateLocationInformationMutation.AsOvoContract.invoke(responseReader)
}
