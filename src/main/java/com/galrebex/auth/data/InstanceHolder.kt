/*
 * Declares an empty internal singleton object with no members of its own.
 */
package com.galrebex.auth.data

internal object InstanceHolder
