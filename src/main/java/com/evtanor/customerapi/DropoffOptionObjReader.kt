package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantSamConstructor", "RedundantExplicitType",
    "MemberVisibilityCanBePrivate")
/**
 * Exposes DropoffOptionObj's companion parser as a Function1. This lets it be passed as a reader
 * argument instead of as a direct call.
 */
internal object DropoffOptionObjReader : Function1<ResponseReader, BookingsByVehicleQuery.DropoffOptionObj> {
  override operator fun invoke(reader: ResponseReader): BookingsByVehicleQuery.DropoffOptionObj =
      BookingsByVehicleQuery.DropoffOptionObj.invoke(reader)
}
