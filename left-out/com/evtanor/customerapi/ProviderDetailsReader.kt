package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantSamConstructor", "RedundantExplicitType",
    "MemberVisibilityCanBePrivate")
/**
 * Reads one list element as a nested object. Parsing is delegated to ProviderDetailReader, so list
 * elements and single objects are parsed the same way.
 */
internal object ProviderDetailsReader : Function1<ResponseReader.ListItemReader, BookingsByVehicleQuery.ProviderDetail2> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): BookingsByVehicleQuery.ProviderDetail2 =
      reader.readObject<BookingsByVehicleQuery.ProviderDetail2>(ProviderDetailReader)
}
