package app.ktor.features

import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo

/**
 * Key under which the body's TypeInfo is stored in attributes.
 */
public val BodyTypeAttributeKey: AttributeKey<TypeInfo> =
    AttributeKey("BodyTypeAttributeKey", typeInfo<TypeInfo>())
