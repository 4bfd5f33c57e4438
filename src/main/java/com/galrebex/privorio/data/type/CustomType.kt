/*
 * Maps each GraphQL custom scalar name to the Kotlin class it is exposed as, through Apollo's
 * ScalarType contract of typeName and className.
 */
package com.galrebex.privorio.data.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
    DATETIME {
        override fun typeName() = "DateTime"
        // Scalars mapped to kotlin.Any reach callers untyped, unlike ID and IdToken, which are
        // typed as String.
        override fun className() = "kotlin.Any"
    },
    ID {
        override fun typeName() = "ID"
        override fun className() = "kotlin.String"
    },
    IDTOKEN {
        override fun typeName() = "IdToken"
        override fun className() = "kotlin.String"
    },
    IDTOKENNAME {
        override fun typeName() = "IdTokenName"
        override fun className() = "kotlin.Any"
    },
    TIMEONLY {
        override fun typeName() = "TimeOnly"
        override fun className() = "kotlin.Any"
    },
    URL {
        override fun typeName() = "URL"
        override fun className() = "kotlin.Any"
    },
    WALLBOXID {
        // The schema name PrivorioId differs from the constant name WALLBOXID.
        override fun typeName() = "PrivorioId"
        override fun className() = "kotlin.Any"
    };
}
