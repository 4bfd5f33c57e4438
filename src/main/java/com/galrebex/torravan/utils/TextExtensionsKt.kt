package com.galrebex.torravan.utils

/**
 * Extension function to get a [TextData] instance from a string resource id.
 */
inline fun Int.resourceText() = TextData.resource(this)

/**
 * Extension function to get a [TextData] instance from a string resource id with format arguments.
 */
inline fun Int.resourceTextWithArgs(vararg args: String) = TextData.resourceWithStrings(this, *args)

/**
 * Extension function to get a [TextData] instance from a plain string.
 */
inline fun String.stringText() = TextData.literal(this)
