/*
 * Builds a swipeable card whose content comes from the action context returned by
 * InAppEngagement.a(). Each getter reads that context again on every call and falls back to empty
 * text or null when the context or an argument is missing or has another type. buildCard returns
 * null when there is no context. Otherwise it nests a card from buildCardComponent and adds one
 * swipe action titled from the context, and both use the id derived from the message id.
 */
package se.evtanor.vcc.cards

import com.leanplum.ActionContext
import com.leanplum.internal.FileManager
import pv.ComponentBuilder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import se.evtanor.vcc.common.inappengagement.InAppEngagement
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.plugins.voccomponentframework.components.CardActionComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.CardComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.IComponent
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DividerType
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder

class LeanplumCardSwipeable(private val session: Session, private val isSubscriptionExpired: Boolean) {
    private val TAG = LeanplumCardSwipeable::class.java.simpleName

    fun getActionContext(): ActionContext? = InAppEngagement.a()

    fun buildCard(builder: ViewModelBuilder): ComponentModel? {
        if (hasActionContext()) {
            // A message id of 42 gives the id Leanplum-42. A missing id leaves only Leanplum-, so
            // every card without a message id gets that same id.
            val id = "Leanplum-${getActionContext()?.messageId ?: ""}"
            val cardComponent = builder.c(id)
            // The swipe action is never disabled here. Its action name, SWIPE_ACTION, is what
            // separates it from the tap on the inner card, which carries OPEN_ACTION.
            cardComponent.i(ComponentIdentifier.CardSwipeable)
                    .q(id)
                    .c(buildCardComponent(id))
                    .d(CardComponent.CustomDataKey.HAS_CARD_ACTION.toString(), true)
                    .c(ComponentBuilder().i(ComponentIdentifier.CardAction)
                            .x(getSwipeActionTitle())
                            .w(ActionBuilder().a(ActionIdentifier.SWIPE_ACTION.name).c())
                            .d(CardActionComponent.CustomDataKey.DISABLED.toString(), false)
                            .e())

            cardComponent.d(IComponent.CustomDataKey.DIVIDER_TYPE.toString(), DividerType.DarkDividerLargePadding)

            val card = cardComponent.e()
            return card
        }
        return null
    }

    /**
     * The as? cast turns a missing argument or a non-Int value into null, and then
     * buildCardComponent applies no icon resource.
     */
    fun getIconRes(): Int? = getActionContext()?.args?.get("IconRes") as? Int

    /**
     * A missing or non-String Icon argument reaches FileManager.fileValue as an empty string, and
     * the result is stored under IMAGE_PATH.
     */
    fun getIconPath(): String = FileManager.fileValue(getActionContext()?.args?.get("Icon") as? String ?: "")

    fun getSubtitle(): String = getActionContext()?.args?.get("Subtitle") as? String ?: ""

    fun getSwipeActionTitle(): String = getActionContext()?.args?.get("Swipe Action Title") as? String ?: ""

    fun getTitle(): String = getActionContext()?.args?.get("Title") as? String ?: ""


    fun buildCardComponent(identifier: String): ComponentModel {
        // Uses a fresh ViewModelBuilder rather than the caller's, and repeats the divider and
        // HAS_CARD_ACTION keys that the outer card also sets. The offline flag is read from
        // session.K() each time this runs, while subscription expiry is fixed at construction.
        val cardBuilder = ViewModelBuilder().c(identifier)
                .i(ComponentIdentifier.Card)
                .q(identifier)
                .x(getTitle())
                .u(getSubtitle())
                .d(CardComponent.CustomDataKey.IMAGE_PATH.name, getIconPath())
                .w(ActionBuilder().a(ActionIdentifier.OPEN_ACTION.name).c())
                .d(CardComponent.CustomDataKey.SUBSCRIPTION_EXPIRED.toString(), isSubscriptionExpired)
                .d(CardComponent.CustomDataKey.IS_OFFLINE.toString(), session.K())
                .d(CardComponent.CustomDataKey.HAS_CARD_ACTION.toString(), true)
                .d(IComponent.CustomDataKey.DIVIDER_TYPE.toString(), DividerType.DarkDividerLargePadding)
        // The icon resource is applied only when IconRes is present as an Int.
        getIconRes()?.let {
            cardBuilder.n(it)
        }
        return cardBuilder.e()
    }

    /**
     * buildCard checks this first. The getters already tolerate a null context, so this only
     * decides whether a card is produced at all.
     */
    fun hasActionContext(): Boolean = getActionContext() != null

    /**
     * Actions
     */
    enum class ActionIdentifier {
        OPEN_ACTION,
        SWIPE_ACTION
    }
}
