package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantSamConstructor", "RedundantExplicitType",
    "MemberVisibilityCanBePrivate")
/**
 * Adapts the object-level reader to AdditionalOption2's companion parser so it can be passed
 * wherever a Function1 over ResponseReader is expected.
 */
internal object AdditionalOptionReader : Function1<ResponseReader, BookingsByVehicleQuery.AdditionalOption2> {
  override operator fun invoke(reader: ResponseReader): BookingsByVehicleQuery.AdditionalOption2 =
      BookingsByVehicleQuery.AdditionalOption2.invoke(reader)
}
