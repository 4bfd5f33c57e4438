/*
 * Exposes the BookingFeedback2 parser as a Function1 value, forwarding each ResponseReader to
 * BookingFeedback2's companion invoke.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader

internal object BookingFeedbackReader : Function1<ResponseReader, ValetBookingByIdQuery.BookingFeedback2> {
  override fun invoke(reader: ResponseReader): ValetBookingByIdQuery.BookingFeedback2 =
      ValetBookingByIdQuery.BookingFeedback2.invoke(reader)
}
