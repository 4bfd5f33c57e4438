package app.progress.state

import shop.state.ShopState
import shop.state.ShopStateValue

/**
 * StateMapper is responsible for mapping the state of a [ShopState] to a corresponding [ShopStateValue].
 */
interface StateMapper {
    /**
     * Empty companion lets the createDefaultStateMapper extension be called as
     * StateMapper.createDefaultStateMapper().
     */
    companion object
    
    fun map(data: ShopState): ShopStateValue
}
