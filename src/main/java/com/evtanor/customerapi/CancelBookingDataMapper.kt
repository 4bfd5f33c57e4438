/*
 * Hands the response reader straight to CancelBookingMutation.Data.map and returns its result; the
 * mapper keeps no state.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CancelBookingDataMapper : ResponseFieldMapper<CancelBookingMutation.Data> {
  public override fun map(responseReader: ResponseReader): CancelBookingMutation.Data = CancelBookingMutation.Data.map(responseReader)
}
