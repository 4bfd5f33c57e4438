/*
 * Adds a factory on the contract's companion returning a new StartChargingViewDataMapper.
 */
package com.galrebex.fenritix.ui.managecharging

internal fun StartChargingContract.Companion.toViewDataMapper(): StartChargingViewDataMapper {
    return StartChargingViewDataMapper()
}
