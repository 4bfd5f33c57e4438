/*
 * Lists six fuel port states: plain Closed and Opened, plus front-left and rear-left variants.
 */
package com.galrebex.volvoappui.cartopview

enum class FuelPortState {
    Closed,
    Opened,
    FrontLeftClosed,
    FrontLeftOpened,
    RearLeftClosed,
    RearLeftOpened,
}
