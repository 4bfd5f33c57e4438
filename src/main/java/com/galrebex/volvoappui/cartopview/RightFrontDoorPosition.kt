/*
 * Private supplier that always returns the RightFront door position.
 */
package com.galrebex.volvoappui.cartopview

private object RightFrontDoorPosition : Function0<DoorPosition> {
    override fun invoke(): DoorPosition = DoorPosition.RightFront
}
