/*
 * Contract for looking up limited car information by VIN, possibly absent.
 */
package com.galrebex.car.information.data.mocked

import carinformation2.LimitedCarInformation

interface LimitedCarInformationProvider {
    suspend operator fun invoke(vin: String): Result<LimitedCarInformation?>

    companion object
}
