/*
 * Declares a suspending use case that maps a Vin to a string Result.
 */
package com.galrebex.car.garage.domain.usermanagement

import com.galrebex.car.information.domain.entity.Vin

interface InvitationCodeUseCase {
    suspend operator fun invoke(vin: Vin): Result<String>

    companion object
}
