/*
 * Builds the ordered detail rows for an SxmSubscription: logo, spacer, description, then an
 * optional device-ID row, a separator and an optional action button. buildItems returns a fresh
 * list on each call.
 */
package subscriptions.ui.items

import com.galrebex.volvoappui.DrawableIds as IconResources
import app.resources2.StringResourceIds
import com.galrebex.subscriptions.domain.entity.SxmSubscription
import com.galrebex.subscriptions.ui.detail.DetailItem
import com.galrebex.torravan.utils.TextData

class SxmItems {

    fun createButton(buttonText: TextData): DetailItem = DetailItem.Button(text = buttonText)

    fun createLogo(): DetailItem = DetailItem.Image(IconResources.sxmlogo)

    fun createMessage(message: TextData): DetailItem = DetailItem.Text(message)

    /**
     * The raw ID goes in as literal text, filled into the radio-ID string resource.
     */
    fun createDeviceId(deviceId: String): DetailItem = DetailItem.Text(text = TextData.resourceWith(StringResourceIds.naSubscriptions_radio_id, TextData.literal(deviceId)))

    fun buildItems(subscription: SxmSubscription): List<DetailItem> {
        val items = mutableListOf<DetailItem>()
        items.add(createLogo())
        items.add(DetailItem.Spacer)
        items.add(createMessage(subscription.getDescription()))

        // When the metadata text is empty, the ID row is left out, so the list holds between four
        // and six items.
        if (subscription.getMetaDataText().isNotEmpty()) {
            items.add(createDeviceId(subscription.getMetaDataText()))
        }

        items.add(DetailItem.Separator)

        if (subscription.isExtendable) {
            items.add(createButton(subscription.getActionText()))
        }

        return items
    }
}
