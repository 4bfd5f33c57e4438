/*
 * Lists three lock states, with Unknown alongside Locked and Unlocked.
 */
package com.galrebex.volvoappui.cartopview

enum class LockStatus {
    Locked,
    Unlocked,
    Unknown,
}
