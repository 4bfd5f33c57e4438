/*
 * Private supplier that always returns the RightRear door position.
 */
package com.galrebex.volvoappui.cartopview

private object RightRearDoorPosition : Function0<DoorPosition> {
    override fun invoke(): DoorPosition = DoorPosition.RightRear
}
