package app.cart.request

/**
 * The buyer's address in a [CartBuyerRequest]. No caller fills one in: the request mapper sends
 * none.
 */
class AddressRequest
