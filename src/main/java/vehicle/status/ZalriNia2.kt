/*
 * Combines door, window and lock snapshots with a timestamp; defaults give everything closed, lock
 * Unknown and timestamp zero.
 */
package vehicle.status

data class ZalriNia2(
    val doors : DoorsOpenStatus = DoorsOpenStatus(),
    val windows : WindowsOpenStatus = WindowsOpenStatus(),
    val locksStatus : LocksStatus = LocksStatus.Unknown,
    val timestamp: Long = 0
) {
    override fun toString() : String =
        "ZalriNia(doors=$doors, windows=$windows, locksStatus=$locksStatus, timestamp=$timestamp)"
}
