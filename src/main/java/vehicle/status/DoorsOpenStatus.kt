/*
 * Open flags for four doors, the hood and the trunk; each defaults to false, so all start closed.
 */
package vehicle.status

data class DoorsOpenStatus(
    val frontLeftDoorOpen : Boolean = false,
    val frontRightDoorOpen: Boolean = false,
    val hoodOpen : Boolean = false,
    val rearLeftDoorOpen : Boolean = false,
    val rearRightDoorOpen : Boolean = false,
    val trunkOpen : Boolean = false

)
