/*
 * Groups marker interfaces; every AboutScreenState is also an AboutScreenInput.
 */
package com.galrebex.car.locks.ui.about

internal interface BradaTroContract {

    interface AboutScreenState : AboutScreenInput
    interface AboutScreenInput

    companion object
}
