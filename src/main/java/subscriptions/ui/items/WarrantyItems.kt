/*
 * Produces the extended-warranty detail rows, which need no input. The rows are a logo, a title, a
 * subtitle, one block with three bullets and a separator, always in that order and always five
 * items per call.
 */
package subscriptions.ui.items

import com.galrebex.volvoappui.DrawableIds as IconResources
import app.resources2.StringResourceIds
import com.galrebex.subscriptions.ui.detail.DetailItem
import com.galrebex.torravan.utils.TextData

class WarrantyItems {

    /**
     * Each bullet comes from its own string resource, but all three are shown as a single Bullets
     * row rather than as three rows.
     */
    fun createInfo(): DetailItem {
        val bullets = listOf(
            TextData.resource(StringResourceIds.meldaVio_extended_warranty_info_1),
            TextData.resource(StringResourceIds.meldaVio_extended_warranty_info_2),
            TextData.resource(StringResourceIds.meldaVio_extended_warranty_info_3)
        )
        return DetailItem.Bullets(bullets)
    }

    fun createSubtitle(): DetailItem = DetailItem.Text(TextData.resource(StringResourceIds.meldaVio_extended_warranty_subtitle))

    fun createLogo(): DetailItem = DetailItem.Image(IconResources.subscription_warranty)

    fun createTitle(): DetailItem = DetailItem.Title(TextData.resource(StringResourceIds.meldaVio_extended_warranty_title))

    /**
     * A new list is built on each call, although its contents are the same every time.
     */
    fun buildItems(): List<DetailItem> {
        val items = mutableListOf<DetailItem>()
        items.add(createLogo())
        items.add(createTitle())
        items.add(createSubtitle())
        items.add(createInfo())
        items.add(DetailItem.Separator)
        return items
    }
}
