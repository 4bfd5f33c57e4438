/*
 * Private supplier that builds a new default CarTopViewState whenever it is invoked.
 */
package com.galrebex.volvoappui.cartopview

private object DefaultCarTopViewState : Function0<CarTopViewState> {
    override fun invoke(): CarTopViewState = CarTopViewState()
}
