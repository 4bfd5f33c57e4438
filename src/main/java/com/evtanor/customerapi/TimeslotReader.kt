package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantSamConstructor", "RedundantExplicitType",
    "MemberVisibilityCanBePrivate")
/**
 * Wraps Timeslot's companion parser as a Function1 over ResponseReader. TimeslotsReader uses it to
 * read each element of a list.
 */
internal object TimeslotReader : Function1<ResponseReader, BookingsByVehicleQuery.Timeslot> {
  override operator fun invoke(reader: ResponseReader): BookingsByVehicleQuery.Timeslot =
      BookingsByVehicleQuery.Timeslot.invoke(reader)
}
