package app.vin.listener

import com.galrebex.car.information.domain.entity.Vin

/**
 * Interface notifying VIN changes
 */
fun interface VinChangeListener {
    /**
     * The argument may be null, so handle that case as well.
     */
    fun onVinChanged(vin: Vin?)

    companion object
}
