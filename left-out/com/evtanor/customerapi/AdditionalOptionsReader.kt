package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantSamConstructor", "RedundantExplicitType",
    "MemberVisibilityCanBePrivate")
/**
 * Reads one list element as a nested object. Field parsing is delegated to AdditionalOptionReader,
 * so both readers always produce the same type.
 */
internal object AdditionalOptionsReader : Function1<ResponseReader.ListItemReader, BookingsByVehicleQuery.AdditionalOption2> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): BookingsByVehicleQuery.AdditionalOption2 =
      reader.readObject<BookingsByVehicleQuery.AdditionalOption2>(AdditionalOptionReader)
}
