package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantSamConstructor", "RedundantExplicitType",
    "MemberVisibilityCanBePrivate")
/**
 * Wraps PrimaryService2's companion parser as a Function1 over ResponseReader.
 * PrimaryServicesReader uses it to read each list element.
 */
internal object PrimaryServiceReader : Function1<ResponseReader, BookingsByVehicleQuery.PrimaryService2> {
  override operator fun invoke(reader: ResponseReader): BookingsByVehicleQuery.PrimaryService2 =
      BookingsByVehicleQuery.PrimaryService2.invoke(reader)
}
