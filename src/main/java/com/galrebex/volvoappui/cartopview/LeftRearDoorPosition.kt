/*
 * Private supplier that always returns the LeftRear door position.
 */
package com.galrebex.volvoappui.cartopview

private object LeftRearDoorPosition : Function0<DoorPosition> {
    override fun invoke(): DoorPosition = DoorPosition.LeftRear
}
