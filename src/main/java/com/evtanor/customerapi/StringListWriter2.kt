package com.evtanor.customerapi

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantSamConstructor", "RedundantExplicitType",
    "MemberVisibilityCanBePrivate")
internal object StringListWriter2 : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(value: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // When the list is null, no entries are written and no error is raised.
    value?.forEach { item -> listItemWriter.writeString(item) }
  }
}
