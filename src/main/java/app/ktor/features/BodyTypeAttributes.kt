/*
 * Declares a typed attribute key for storing a Ktor TypeInfo.
 */
package app.ktor.features

import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo

public val BodyTypeAttributeKey: AttributeKey<TypeInfo> =
    AttributeKey("BodyTypeAttributeKey")
