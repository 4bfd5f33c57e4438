package com.galrebex.ordertracking.data.type

import com.apollographql.apollo.api.ScalarType

/**
 * GraphQL custom scalar types and the Kotlin classes they map to
 */
enum class CustomType : ScalarType {
  /**
   * The GraphQL `ID` scalar, mapped to `kotlin.String`
   */
  ID {
    // Fully qualified name, so IDs are handled as plain strings.
    override fun className(): String = "kotlin.String"

    override fun typeName(): String = "ID"
  }
  ;
}
