package com.galrebex.vocmosdk.utils.extensions

/**
 * Log tag of a receiver: the simple name of its class, or of the enclosing class for a companion
 * object.
 */
fun Any.getTag(): String = javaClass.let { type ->
    type.enclosingClass?.takeIf { type.simpleName == "Companion" }?.simpleName ?: type.simpleName
}

/**
 * Same tag as [getTag] for the given object.
 */
@JvmName("getTagOf")
fun getTag(any: Any): String = any.getTag()

/**
 * Same tag as [getTag], read as a property.
 */
val Any.tag: String
    @JvmName("getTagProperty")
    get() = getTag()
