/*
 * Wraps an id string in its own type, which usually compiles down to a plain String.
 */
package app.charge

import kotlin.jvm.JvmInline

@JvmInline
value class LocationId(val id: String)
