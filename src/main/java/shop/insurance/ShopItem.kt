package shop.insurance

/**
 * One entry of the shop's offer list: the header, the insurance offer or a product.
 */
interface ShopItem
