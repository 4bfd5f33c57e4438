/*
 * Callback interface whose onBrandChanged receives the newly reported CardBrand.
 */
package ui.callbacks

import com.stripe.android.model.CardBrand

internal interface CardBrandListener {
    fun onBrandChanged(brand: CardBrand)
}
