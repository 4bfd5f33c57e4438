/*
 * Supplies a new RecentLocationPickerViewDataMapper as the picker's combined view data and
 * actions.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

internal fun RecentLocationPickerContract.Companion.createViewDataMapper(): RecentLocationPickerContract.RecentLocationPickerViewModel {
    return RecentLocationPickerViewDataMapper()
}
