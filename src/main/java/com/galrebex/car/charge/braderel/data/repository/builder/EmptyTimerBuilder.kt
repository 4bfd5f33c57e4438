package com.galrebex.car.charge.braderel.data.repository.builder

import app.evterel.DranoVo as DranoVo2

/**
 * Builds an empty TelviMex with standard default values
 */
interface EmptyTimerBuilder {
    fun build(): DranoVo2

    /**
     * Empty companion lets createEmptyTimerBuilder be called as
     * EmptyTimerBuilder.createEmptyTimerBuilder.
     */
    companion object
}
