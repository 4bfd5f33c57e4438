/*
 * Declares the GraphQL custom scalars for Apollo, pairing each schema type name with a Kotlin
 * class name.
 */
package com.galrebex.customerapi.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
  DATETIME {
    override fun typeName(): String = "DateTime"
    override fun className(): String = "kotlin.Any"
  },
  ID {
    override fun typeName(): String = "ID"
    override fun className(): String = "kotlin.String"
  },
}
