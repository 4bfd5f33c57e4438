package otainfo

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.StateFlow

/**
 * The software update information of a car; null until the discovery channel has answered.
 */
fun interface GetOtaSwInfoStateFlow {
    fun get(vin: Vin): StateFlow<OtaSwInfo?>

    operator fun invoke(vin: Vin): StateFlow<OtaSwInfo?> = get(vin)
}

/**
 * Opens the discovery channel of a car.
 */
fun interface OpenChannel {
    operator fun invoke(vin: Vin)
}

/**
 * Closes every open discovery channel.
 */
fun interface CloseChannels {
    operator fun invoke()
}
