package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantSamConstructor", "RedundantExplicitType",
    "MemberVisibilityCanBePrivate")
/**
 * Exposes AppointmentDetails' companion parser as a Function1 so it can be passed wherever an
 * object reader over ResponseReader is expected.
 */
internal object AppointmentDetailsReader : Function1<ResponseReader, BookingsByVehicleQuery.AppointmentDetails> {
  override operator fun invoke(reader: ResponseReader): BookingsByVehicleQuery.AppointmentDetails =
      BookingsByVehicleQuery.AppointmentDetails.invoke(reader)
}
