package connectivity

import java.io.Serializable
import java.util.Date

/**
 * How far a shared car can be reached remotely: fully or partly, and until when.
 */
data class ConnectivityStatus(
    val isFullyAccessible: Boolean,
    val isPartiallyAccessible: Boolean,
    val fullyAccessibleUntil: Date?,
    val partiallyAccessibleUntil: Date?
) : Serializable
