package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantSamConstructor", "RedundantExplicitType",
    "MemberVisibilityCanBePrivate")
internal object TimeslotListWriter : Function2<List<BookingsByVehicleQuery.Timeslot>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(value: List<BookingsByVehicleQuery.Timeslot>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // No entries are written when the list is null or empty.
    value?.forEach { item -> listItemWriter.writeObject(item.marshaller) }
  }
}
