/*
 * Internal contract returning one Propulsion synchronously; the empty companion hosts extension
 * factories.
 */
package com.galrebex.car.soldero.domain.usecase

import com.galrebex.car.syrarex.domain.entity.Propulsion

internal interface GetPropulsionUseCase {
    operator fun invoke(): Propulsion

    companion object
}
