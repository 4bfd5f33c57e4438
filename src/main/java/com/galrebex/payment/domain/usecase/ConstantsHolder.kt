package com.galrebex.payment.domain.usecase

interface ConstantsHolder {
    /**
     * This empty companion lets extension functions be declared on ConstantsHolder.Companion.
     */
    companion object
}
