package digitalkeyusecases

import com.galrebex.digitalkey.domain.model.DeviceOEM

/** Whether this phone's wallet can open a digital key that lives on a device of [DeviceOEM]. */
interface CanOpenWalletForDeviceOemUseCase {
    operator fun invoke(deviceOem: DeviceOEM): Boolean
}
