/*
 * Holds the open or closed state of the four windows and the time it was read. Objects compare by
 * value and can be reduced to a bitmask. A null flag means unknown and counts as closed in the
 * mask.
 */
package se.evtanor.vcc.common.model.vehicle

import java.io.Serializable
import java.util.Date
import java.util.Objects

class Windows : Serializable {

    var isFrontLeftWindowOpen: Boolean? = null
    var isFrontRightWindowOpen: Boolean? = null
    var isRearLeftWindowOpen: Boolean? = null
    var isRearRightWindowOpen: Boolean? = null
    var timestamp: Date? = null

    constructor() {}

    /**
     * Copies the Date into a new object, so later changes to the source's timestamp do not reach
     * this copy.
     */
    constructor(windows: Windows) {
        this.isFrontLeftWindowOpen = windows.isFrontLeftWindowOpen
        this.isFrontRightWindowOpen = windows.isFrontRightWindowOpen
        this.isRearLeftWindowOpen = windows.isRearLeftWindowOpen
        this.isRearRightWindowOpen = windows.isRearRightWindowOpen
        windows.timestamp?.let {
            this.timestamp = Date(it.time)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact Windows class, so an instance of a subclass never equals a Windows.
        if (null == other || other.javaClass != Windows::class.java) return false
        val windows = other as Windows
        return isFrontLeftWindowOpen == windows.isFrontLeftWindowOpen &&
                isFrontRightWindowOpen == windows.isFrontRightWindowOpen &&
                isRearLeftWindowOpen == windows.isRearLeftWindowOpen &&
                isRearRightWindowOpen == windows.isRearRightWindowOpen &&
                timestamp == windows.timestamp
    }

    override fun hashCode(): Int {
        return Objects.hash(
            isFrontLeftWindowOpen,
            isFrontRightWindowOpen,
            isRearLeftWindowOpen,
            isRearRightWindowOpen,
            timestamp
        )
    }

    /**
     * Bits are rear right 1, rear left 2, front right 4 and front left 8. The rear bits are set
     * only when rearWindowsSupported is true. Example: with front left and rear right open the
     * result is 9, or 8 without rear support.
     */
    fun getWindowStatus(rearWindowsSupported: Boolean): Int {
        var windowStatus = 0
        if (rearWindowsSupported) {
            windowStatus = windowStatus or (if (isRearRightWindowOpen == true) 1 else 0) or (if (isRearLeftWindowOpen == true) 2 else 0)
        }

        windowStatus = windowStatus or
                (if (isFrontRightWindowOpen == true) 4 else 0) or (if (isFrontLeftWindowOpen == true) 8 else 0)

        return windowStatus
    }
}
