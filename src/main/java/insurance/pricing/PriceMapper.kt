package insurance.pricing

import com.galrebex.torravan.utils.TextData
import app.insurance.Price
/**
 * Mapper layer
 *
 * Maps to Ui models from Domain responses needed to render
 */
interface PriceMapper {
    fun formatPrice(price: Price): TextData
    /**
     * Empty companion, extended by createPriceMapper to build the implementation.
     */
    companion object
}
