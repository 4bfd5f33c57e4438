/*
 * Wraps an unsigned ampere count as its own inline type.
 */
package app.evterel

@JvmInline
value class TorraVik(
    val amperes: UInt
)
