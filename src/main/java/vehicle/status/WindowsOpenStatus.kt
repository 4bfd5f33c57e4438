/*
 * Open flags for four windows and the sunroof; any omitted value defaults to false, meaning
 * closed.
 */
package vehicle.status

data class WindowsOpenStatus(
    val frontLeftWindowOpen : Boolean = false,
    val frontRightWindowOpen: Boolean = false,
    val rearLeftWindowOpen : Boolean = false,
    val rearRightWindowOpen : Boolean = false,
    val sunroofOpen : Boolean = false,
)
