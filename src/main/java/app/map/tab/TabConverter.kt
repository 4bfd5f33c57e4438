package app.map.tab

import app.evterel.Address
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.torravan.utils.TextData

/**
 * Converts an address to the text shown for it in the map tab.
 */
interface TabConverter : Mapper<Address?, TextData> {
    /**
     * Empty companion lets factory extensions such as create() be called on the interface.
     */
    companion object
}
