package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantSamConstructor", "RedundantExplicitType",
    "MemberVisibilityCanBePrivate")
/**
 * Exposes MarketAttributes2's companion parser as a Function1 so it can be passed as the reader
 * for a nested object field.
 */
internal object MarketAttributesReader : Function1<ResponseReader, BookingsByVehicleQuery.MarketAttributes2> {
  override operator fun invoke(reader: ResponseReader): BookingsByVehicleQuery.MarketAttributes2 =
      BookingsByVehicleQuery.MarketAttributes2.invoke(reader)
}
