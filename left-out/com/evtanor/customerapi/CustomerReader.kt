package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantSamConstructor", "RedundantExplicitType",
    "MemberVisibilityCanBePrivate")
/**
 * Wraps Customer2's companion parser as a Function1 over ResponseReader. This lets it serve as the
 * reader argument for a nested object.
 */
internal object CustomerReader : Function1<ResponseReader, BookingsByVehicleQuery.Customer2> {
  override operator fun invoke(reader: ResponseReader): BookingsByVehicleQuery.Customer2 =
      BookingsByVehicleQuery.Customer2.invoke(reader)
}
