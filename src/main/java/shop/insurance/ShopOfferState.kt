package shop.insurance

internal sealed interface ShopOfferState {
  data class Data(val items: List<ShopItem>) : ShopOfferState

  /**
   * A separate case, so it is not the same state as Data with an empty list.
   */
  data object NoOffers : ShopOfferState
}
