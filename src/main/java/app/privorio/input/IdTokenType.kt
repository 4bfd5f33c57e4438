/*
 * One shared CustomScalarType maps the IdToken scalar to kotlin.String.
 */
package app.privorio.input

import com.apollographql.apollo3.api.CustomScalarType

class IdTokenType {
    companion object {
        val type: CustomScalarType =
            CustomScalarType("IdToken", "kotlin.String")
    }
}
