package com.galrebex.torravan.utils

/**
 * Use in case you need to store reference to a related string resource without parameters.
 *
 * @param value resource id of the string we store the reference to.
 */
@JvmInline
value class StringResourceId(
    val value: Int,
)
