/*
 * Exposes LoanerVehicle's companion parser as a Function1 value that forwards each ResponseReader
 * unchanged.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

internal object LoanerVehicleReader : Function1<ResponseReader, ValetBookingByIdQuery.LoanerVehicle> {
  override fun invoke(reader: ResponseReader): ValetBookingByIdQuery.LoanerVehicle =
      ValetBookingByIdQuery.LoanerVehicle.invoke(reader)
}
