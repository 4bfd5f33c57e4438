/*
 * Maps GraphQL custom scalars to Kotlin classes for Apollo: DateTime stays untyped as Any, and ID
 * becomes String.
 */
package com.evtanor.customerapi.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
  DATETIME {
    override fun typeName() = "DateTime"
    override fun className() = "kotlin.Any"
  },
  ID {
    override fun typeName() = "ID"
    override fun className() = "kotlin.String"
  };
}
