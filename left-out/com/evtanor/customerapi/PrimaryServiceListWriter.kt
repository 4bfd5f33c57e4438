package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantSamConstructor", "RedundantExplicitType",
    "MemberVisibilityCanBePrivate")
internal object PrimaryServiceListWriter :
    Function2<List<BookingsByVehicleQuery.PrimaryService2>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(value: List<BookingsByVehicleQuery.PrimaryService2>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list produces no entries, the same as an empty one; nothing is thrown.
    value?.forEach { item -> listItemWriter.writeObject(item.marshaller) }
  }
}
