package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantSamConstructor", "RedundantExplicitType",
    "MemberVisibilityCanBePrivate")
/**
 * Reads one list element as a nested object. It delegates to PrimaryServiceReader, so element
 * parsing stays identical to parsing a single PrimaryService2.
 */
internal object PrimaryServicesReader : Function1<ResponseReader.ListItemReader, BookingsByVehicleQuery.PrimaryService2> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): BookingsByVehicleQuery.PrimaryService2 =
      reader.readObject<BookingsByVehicleQuery.PrimaryService2>(PrimaryServiceReader)
}
