/*
 * Supplier that builds a fresh default CarTopViewState each time it is invoked.
 */
package com.galrebex.volvoappui.cartopview

internal object CarTopViewSingletonState : Function0<CarTopViewState> {
    override fun invoke(): CarTopViewState = CarTopViewState()
}
