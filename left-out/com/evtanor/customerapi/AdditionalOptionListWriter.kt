/*
 * Writes a nullable list of BookingsByVehicleQuery.AdditionalOption2 values into an Apollo list
 * item writer. Each item is written as one object through its own marshaller, in list order.
 */
package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantSamConstructor", "RedundantExplicitType",
    "MemberVisibilityCanBePrivate")
internal object AdditionalOptionListWriter :
    Function2<List<BookingsByVehicleQuery.AdditionalOption2>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(value: List<BookingsByVehicleQuery.AdditionalOption2>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, the same as an empty list, so the writer gets no elements and
    // no error.
    value?.forEach { item -> listItemWriter.writeObject(item.marshaller) }
  }
}
