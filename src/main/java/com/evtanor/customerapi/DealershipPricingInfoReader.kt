/*
 * Exposes DealershipPricingInfo2's companion parser as a Function1 value that forwards each
 * ResponseReader unchanged and returns its result.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

internal object DealershipPricingInfoReader : Function1<ResponseReader, ValetBookingByIdQuery.DealershipPricingInfo2> {
  override fun invoke(reader: ResponseReader): ValetBookingByIdQuery.DealershipPricingInfo2 =
      ValetBookingByIdQuery.DealershipPricingInfo2.invoke(reader)
}
