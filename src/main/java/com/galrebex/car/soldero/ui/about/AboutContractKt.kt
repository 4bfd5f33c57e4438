/*
 * Supplies the default view model, a new AboutStateHolder on every call.
 */
package com.galrebex.car.soldero.ui.about

fun AboutContract.Companion.createPropulsionState(): AboutContract.AboutViewModel = AboutStateHolder()
