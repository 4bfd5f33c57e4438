/*
 * Names the origins that can open the disclaimer.
 */
package com.galrebex.fenritix.ui.disclaimer

internal enum class PageFromType {
    CHARGE_STATUS,
    CAR_LOCATOR
}
