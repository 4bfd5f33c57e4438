/*
 * Maps a ShopState to a ShopStateValue. Loading takes priority over error, and any other state
 * becomes data.
 */
package app.progress.state

import shop.state.ShopState
import shop.state.ShopStateValue

class DefaultStateMapper : StateMapper {
    override fun map(data: ShopState): ShopStateValue {
        return when {
            data.isLoading -> ShopStateValue.Loading
            data.isError -> ShopStateValue.Error
            else -> ShopStateValue.Data
        }
    }
}
