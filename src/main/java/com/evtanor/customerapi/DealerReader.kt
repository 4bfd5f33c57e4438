package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantSamConstructor", "RedundantExplicitType",
    "MemberVisibilityCanBePrivate")
/**
 * Wraps Dealer's companion parser as a Function1 over ResponseReader. This lets it serve as the
 * reader argument for a nested object.
 */
internal object DealerReader : Function1<ResponseReader, BookingsByVehicleQuery.Dealer> {
  override operator fun invoke(reader: ResponseReader): BookingsByVehicleQuery.Dealer =
      BookingsByVehicleQuery.Dealer.invoke(reader)
}
