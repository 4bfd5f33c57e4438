/*
 * Qualifies by class: value is the nameOf() name, computed once at construction, and equals and
 * hashCode use only that name, so two TypeQualifiers whose classes share a name are equal.
 */
package app.koin.qualifier

import app.reflect.nameOf
import kotlin.reflect.KClass

class TypeQualifier(
    val type: KClass<*>
) : Qualifier {
    val typeName = type.nameOf()
    override val value: String
        get() = typeName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TypeQualifier

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "q:'$value'"
    }


}
