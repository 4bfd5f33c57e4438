/*
 * Exception carrying an ErsErrorType; as a data class, equality compares that type.
 */
package com.galrebex.car.soldero.domain.exception

import com.galrebex.car.soldero.domain.entity.ErsErrorType

data class SoldeRoDomainException(val ersErrorType: ErsErrorType) : Exception()
