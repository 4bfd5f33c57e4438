/*
 * Creates a new RemoveCarStateImpl on each call, exposed only as RemoveCarState.
 */
package com.galrebex.car.garage.ui.endownership.removecar

internal fun RemoveCarContract.Companion.createRemoveCarState(): RemoveCarContract.RemoveCarState =
    RemoveCarStateImpl()
