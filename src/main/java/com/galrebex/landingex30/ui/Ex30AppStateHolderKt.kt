/*
 * Factory on the contract companion that returns a new Ex30AppStateHolder.
 */
package com.galrebex.landingex30.ui

internal fun LandingEX30Contract.Companion.createViewDataMapper(): LandingEX30Contract.ViewDataHolder =
    Ex30AppStateHolder()
