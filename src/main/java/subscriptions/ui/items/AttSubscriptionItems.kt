/*
 * Builds the ordered rows of the detail screen for an AttSubscription: buildItems calls the small
 * create helpers in a fixed sequence and returns a new list on each call. Only the final button
 * depends on the subscription's state. The title text is used twice, once as the heading and once
 * as the argument to the footnote.
 */
package subscriptions.ui.items

import com.galrebex.volvoappui.DrawableIds as IconResources
import app.resources2.StringResourceIds
import com.galrebex.subscriptions.domain.entity.AttSubscription
import com.galrebex.subscriptions.ui.detail.DetailItem
import com.galrebex.torravan.utils.AnnotatedData
import com.galrebex.torravan.utils.TextData

class AttSubscriptionItems {

    fun createButton(buttonText: TextData): DetailItem = DetailItem.Button(text = buttonText)

    /**
     * The footnote is a string resource that takes the subscription title as its argument.
     */
    fun createFootnote(title: TextData): DetailItem = DetailItem.Footnote(text = TextData.resourceWith(StringResourceIds.naSubscriptions_footnote_vin_sharing, title))

    fun createLogo(): DetailItem = DetailItem.Image(imageId = IconResources.attlogo)

    fun createMessage(message: TextData): DetailItem = DetailItem.Text(message)

    fun createTitle(title: TextData): DetailItem = DetailItem.Title(title)

    fun createUsage(usage: AnnotatedData): DetailItem = DetailItem.AnnotatedText(usage)

    fun buildItems(subscription: AttSubscription): List<DetailItem> {
        val items = mutableListOf<DetailItem>()
        items.add(createLogo())
        items.add(createTitle(subscription.getTitleText))
        items.add(createUsage(subscription.getDataUsage))
        items.add(createMessage(subscription.getDescriptionText))
        items.add(DetailItem.Separator)
        items.add(createFootnote(subscription.getTitleText))

        // A subscription that cannot be extended ends at the footnote, so the list has six rows
        // instead of seven.
        if (subscription.isExtendable) {
            items.add(createButton(subscription.getActionLabel))
        }

        return items
    }
}
