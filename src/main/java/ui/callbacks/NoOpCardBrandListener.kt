/*
 * CardBrandListener that discards every brand change; the composition local's fallback listener.
 */
package ui.callbacks

import com.stripe.android.model.CardBrand

internal object NoOpCardBrandListener : CardBrandListener {
    override fun onBrandChanged(brand: CardBrand) {}
}
