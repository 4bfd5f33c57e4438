/*
 * Type-safe metre count, usually stored as a bare Long at runtime.
 */
package trip

@JvmInline
value class Distance(
    val distanceInMeters: Long,
)
