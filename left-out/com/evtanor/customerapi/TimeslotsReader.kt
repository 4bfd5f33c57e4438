package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantSamConstructor", "RedundantExplicitType",
    "MemberVisibilityCanBePrivate")
/**
 * Reads one list element as a nested Timeslot. It delegates to TimeslotReader, so element parsing
 * matches parsing a single Timeslot.
 */
internal object TimeslotsReader : Function1<ResponseReader.ListItemReader, BookingsByVehicleQuery.Timeslot> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): BookingsByVehicleQuery.Timeslot =
      reader.readObject<BookingsByVehicleQuery.Timeslot>(TimeslotReader)
}
