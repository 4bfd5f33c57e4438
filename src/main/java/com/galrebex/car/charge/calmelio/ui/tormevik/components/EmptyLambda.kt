/*
 * Shared no-op callback for places that need a () -> Unit handler.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.components

internal object EmptyLambda : () -> Unit {
    override fun invoke() { /* Intentionally empty */ }
}
