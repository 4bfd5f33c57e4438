/*
 * Builds an optional car-sharing promotion card in one of two banner variants, which differ in
 * message text and analytics campaign. The variant comes from resolveBannerType, which keeps a
 * random choice in shared preferences, so a device keeps seeing the same variant. buildCard,
 * getMessageText and getButtonText each read that stored type again. No card is built when car
 * sharing is disabled or the stored type is neither "2" nor "3".
 */
package se.evtanor.vcc.cards

import android.content.Context
import oo.CardItem
import oo.ComponentBuilder
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.IComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.PromotionCardComponent
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DeprecatedModelIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DividerType
import se.evtanor.vcc.plugins.vocinternal.genericanalytics.DetailedPromoEvent
import se.evtanor.vcc.utils.CarSharingBannerUtil
import so.CardBuilder
import resources.StringResources.getString

class CarSharingPromoBannerCard(
  val context: Context,
  val carSharingBannerUtil: CarSharingBannerUtil,
  ) {

  private val bannerTypeKey = "bannerType"
  /**
   * Read once, when the object is built, so later changes reported by carSharingBannerUtil are not
   * seen by this instance.
   */
  private val carSharingEnabled: Boolean = carSharingBannerUtil.isEnabled()
  /**
   * Values are compared as strings against resolveBannerType's result. OLD_BANNER is handled by
   * the text methods, but the random pick never produces it and buildCard returns null for it.
   */
  enum class BannerType(val value: String) {
    OLD_BANNER("1"),
    BORROW_BANNER("2"),
    KEY_HANDLED_BANNER("3")
  }

  // Picks a banner type once at random and persists it for later calls.
  fun resolveBannerType(): String {
    val sharedPreferences = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
    // Zero means no choice has been stored yet. Any other stored int is returned unchanged, even
    // one outside 1..3.
    val resolvedBannerType = sharedPreferences.getInt(bannerTypeKey, 0)
    if (resolvedBannerType == 0) {
      // The range includes both ends, so the result is 2 or 3. For example, a 3 is stored and
      // returned as "3", which selects KEY_HANDLED_BANNER.
      val randomNumber = (2..3).random()
      val editor = sharedPreferences.edit()
      editor.putInt(bannerTypeKey, randomNumber)
      // apply writes to disk in the background, but the in-memory preferences are updated at once,
      // so the next call in the same process reads the stored value instead of drawing again.
      editor.apply()
      return randomNumber.toString()
    }
    return resolvedBannerType.toString()
  }

  fun buildCard(builder: CardBuilder): CardItem? {
    if (!isCarSharingEnabled()) {
      return null
    }
    val campaign: DetailedPromoEvent.Campaign
    val bannerType: String = resolveBannerType()
    // Only "2" and "3" map to a campaign. A stored "1" or any unknown value ends here with no
    // card.
    when (bannerType) {
      BannerType.BORROW_BANNER.value -> {
        campaign = DetailedPromoEvent.Campaign.P2P_CAR_SHARING_BANNER2
      }

      BannerType.KEY_HANDLED_BANNER.value -> {
        campaign = DetailedPromoEvent.Campaign.P2P_CAR_SHARING_BANNER3
      }

      else->  {
        return null
      }
    }

    val cardModelIdentifier = DeprecatedModelIdentifier.CAR_SHARING_PROMO_CARD
    val componentBuilder = builder.createComponent(cardModelIdentifier.name)

    // The view, dismiss and click events share one campaign and differ only by step. Clicks are
    // reported as Step.VIEW.
    componentBuilder.setComponentType(ComponentIdentifier.PromotionCard)
      .setName(cardModelIdentifier.name)
      .setText(getMessageText())
      .addCustomData(PromotionCardComponent.CustomDataKey.SET_MAX_LINES.toString(), Int.MAX_VALUE)
      .addCustomData(
        PromotionCardComponent.CustomDataKey.VIEW_EVENT.name,
        DetailedPromoEvent(DetailedPromoEvent.Step.IMPRESSION, campaign)
      )
      .addCustomData(
        PromotionCardComponent.CustomDataKey.DISMISS_EVENT.name,
        DetailedPromoEvent(DetailedPromoEvent.Step.DISMISSAL, campaign)
      )
      .addCustomData(
        PromotionCardComponent.CustomDataKey.CLICK_EVENT.name,
        DetailedPromoEvent(DetailedPromoEvent.Step.VIEW, campaign)
      )
      .setButtonText(getButtonText())
      .setAction(
        ActionBuilder()
          .setIdentifier(DeprecatedActionIdentifier.CAR_SHARING_BANNER)
          .build()
      )
      .setDismissAction(
        oo.ComponentBuilder().setAction(
          ActionBuilder()
            .setIdentifier(DeprecatedActionIdentifier.CLOSE_CAR_SHARING_BANNER)
            .build()
        ).build()
      )
    componentBuilder.addCustomData(
      IComponent.CustomDataKey.DIVIDER_TYPE.toString(),
      DividerType.DarkDividerLargePadding
    )
    return componentBuilder.build()
  }

  /**
   * "1" gets the old promotion button. "2" and "3" share the same label, and an unknown type gives
   * an empty string.
   */
  fun getButtonText(): String {
    val bannerType: String = resolveBannerType()
    return when (bannerType) {
      BannerType.OLD_BANNER.value -> {
        getString(R.string.carSharing_promotion_button)

      }
      BannerType.BORROW_BANNER.value -> {
        getString(R.string.carSharing_get_started)
      }

      BannerType.KEY_HANDLED_BANNER.value -> {
        getString(R.string.carSharing_get_started)
      }

      else -> ""
    }
  }

  /**
   * Each variant has its own message, and an unknown type gives an empty string.
   */
  fun getMessageText(): String {
    val bannerType: String = resolveBannerType()
    return when (bannerType) {
      BannerType.OLD_BANNER.value -> {
        getString(R.string.carSharing_promotion_text)

      }
      BannerType.BORROW_BANNER.value -> {
        getString(R.string.carSharing_promo_banner_borrow_message)
      }

      BannerType.KEY_HANDLED_BANNER.value -> {
        getString(R.string.carSharing_promo_banner_keys_message)
      }

      else -> ""
    }
  }

  fun isCarSharingEnabled() = carSharingEnabled
}
