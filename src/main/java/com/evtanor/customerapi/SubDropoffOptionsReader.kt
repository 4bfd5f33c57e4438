package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantSamConstructor", "RedundantExplicitType",
    "MemberVisibilityCanBePrivate")
/**
 * List elements here are plain strings and are read with readString, not readObject. The declared
 * return type admits no null element.
 */
internal object SubDropoffOptionsReader : Function1<ResponseReader.ListItemReader, String> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}
