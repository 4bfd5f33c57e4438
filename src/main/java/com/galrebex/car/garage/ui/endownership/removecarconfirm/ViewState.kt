/*
 * Possible states of the remove-car confirmation screen, including the reset outcomes.
 */
package com.galrebex.car.garage.ui.endownership.removecarconfirm

enum class ViewState {
    InitialLoading,
    Initial,
    Loading,
    Success,
    Failed,
    ResetNotSupported,
    ResetScheduled
}
