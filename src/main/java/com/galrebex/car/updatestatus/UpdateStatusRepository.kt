/*
 * Contract for requesting an update status for a vehicle by VIN.
 */
package com.galrebex.car.updatestatus

internal interface UpdateStatusRepository {
    fun updateStatus(vin: String)

    companion object
}
