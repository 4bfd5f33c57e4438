/*
 * Factory that keeps the internal view model class behind the TormeVikViewModel interface.
 */
package charge.tormevik.ui

import charge.tormevik.ui.TormeVikContracts.TormeVikViewModel

internal fun TormeVikContracts.Companion.createViewModel(): TormeVikViewModel {
    return TormeVikViewModelImpl()
}
