/*
 * Lets Configuration parsing be passed as a function value. invoke hands the ResponseReader
 * unchanged to Configuration's own invoke and returns its result.
 */
package com.galrebex.car.charge.calmelio.data

import com.apollographql.apollo.api.internal.ResponseReader

internal object ConfigurationFromReader :
    Function1<ResponseReader, UpdateCostOptimizedChargeSettingsForLocationMutation.Configuration> {
  public override operator fun invoke(reader: ResponseReader):
      UpdateCostOptimizedChargeSettingsForLocationMutation.Configuration =
      UpdateCostOptimizedChargeSettingsForLocationMutation.Configuration.invoke(reader)
}
