package shop.insurance

sealed interface ShopOfferState {
  data class OfferList(val items: List<ShopItem>) : ShopOfferState

  /**
   * A separate case, so it is not the same state as OfferList with an empty list.
   */
  data object NoOffers : ShopOfferState
}
