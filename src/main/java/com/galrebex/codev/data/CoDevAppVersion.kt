/*
 * Gives the app version name its own type, inlined as a plain string.
 */
package com.galrebex.codev.data

@JvmInline
public value class CoDevAppVersion(public val versionName: String)
