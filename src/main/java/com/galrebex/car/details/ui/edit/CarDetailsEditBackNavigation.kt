/*
 * Closes the screen by forwarding close() to the wrapped ScreenCloser unchanged.
 */
package com.galrebex.car.details.ui.edit

import com.galrebex.presentation.ScreenCloser

class CarDetailsEditBackNavigation(private val backNavigation: ScreenCloser) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }
}
