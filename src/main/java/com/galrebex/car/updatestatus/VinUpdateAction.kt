package com.galrebex.car.updatestatus

/** Suspending action run for a VIN. */
public fun interface VinUpdateAction {

    /**
     * Being a fun interface, it can be given as a lambda.
     */
    public suspend operator fun invoke(vin: String)
}
