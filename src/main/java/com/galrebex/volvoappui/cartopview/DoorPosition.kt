/*
 * Names the four door positions. It is internal, so it is visible only within this module.
 */
package com.galrebex.volvoappui.cartopview

@Suppress("EnumNaming")
internal enum class DoorPosition {
    LeftFront,
    RightFront,
    LeftRear,
    RightRear,
}
