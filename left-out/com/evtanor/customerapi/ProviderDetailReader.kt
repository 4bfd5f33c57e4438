package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantSamConstructor", "RedundantExplicitType",
    "MemberVisibilityCanBePrivate")
/**
 * Wraps ProviderDetail2's companion parser as a Function1 over ResponseReader.
 * ProviderDetailsReader uses it to read each list element.
 */
internal object ProviderDetailReader : Function1<ResponseReader, BookingsByVehicleQuery.ProviderDetail2> {
  override operator fun invoke(reader: ResponseReader): BookingsByVehicleQuery.ProviderDetail2 =
      BookingsByVehicleQuery.ProviderDetail2.invoke(reader)
}
