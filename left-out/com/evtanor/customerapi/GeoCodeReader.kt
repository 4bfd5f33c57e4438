/*
 * Reads a GeoCode2 from a response object, passing the reader straight to the GeoCode2 companion
 * invoke.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

object GeoCodeReader : Function1<ResponseReader, CreateBookingMutation.GeoCode2> {
  public override operator fun invoke(reader: ResponseReader): CreateBookingMutation.GeoCode2 =
      CreateBookingMutation.GeoCode2.invoke(reader)
}
