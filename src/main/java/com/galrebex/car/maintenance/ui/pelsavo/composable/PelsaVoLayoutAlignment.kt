/*
 * Two-value horizontal alignment choice: either the Start or End side.
 */
package com.galrebex.car.maintenance.ui.pelsavo.composable

enum class PelsaVoLayoutAlignment {
    Start,
    End
}
