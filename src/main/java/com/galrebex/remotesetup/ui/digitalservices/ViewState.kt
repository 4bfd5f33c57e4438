/*
 * Screen states; only Setup makes the orchestrator track and navigate.
 */
package com.galrebex.remotesetup.ui.digitalservices

enum class ViewState {
    Setup,
    Loading,
    ActivationSuccess,
}
