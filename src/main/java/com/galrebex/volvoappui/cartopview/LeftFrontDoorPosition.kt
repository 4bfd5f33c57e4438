/*
 * Private supplier that always returns the LeftFront door position.
 */
package com.galrebex.volvoappui.cartopview

private object LeftFrontDoorPosition : Function0<DoorPosition> {
    override fun invoke(): DoorPosition = DoorPosition.LeftFront
}
