/*
 * Maps GraphQL custom scalars to Kotlin types for the Apollo client, with each constant returning
 * the schema scalar name and a Kotlin class name. ID maps to String, while DateTime and LocalTime
 * stay untyped as kotlin.Any.
 */
package com.galrebex.car.charge.calmelio.data.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
    DATETIME {
        override fun typeName(): String {
            return "DateTime"
        }

        override fun className(): String {
            return "kotlin.Any"
        }
    },ID {
        override fun typeName(): String {
            return "ID"
        }

        override fun className(): String {
            return "kotlin.String"
        }
    },LOCALTIME {
        override fun typeName(): String {
            return "LocalTime"
        }

        override fun className(): String {
            return "kotlin.Any"
        }
    };
}
