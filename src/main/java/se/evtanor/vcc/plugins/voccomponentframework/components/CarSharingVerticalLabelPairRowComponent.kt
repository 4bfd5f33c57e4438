/*
 * Reuses the vertical label-pair row from its parent class, then gives the row's view equal top
 * and bottom margins, taken from customData or defaulting to half of spacing_small.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate

internal class CarSharingVerticalLabelPairRowComponent(
    context: Context,
    componentFactory: IComponentFactory,
    delegate: ComponentDelegate,
    container: ViewGroup?
) : VerticalLabelPairRowComponent(context, componentFactory, delegate, container) {

    enum class CustomDataKey {
        TOP_BOTTOM_VERTICAL_MARGIN_IN_PIXEL
    }

    override fun bind(cardItem: ComponentModel?) {
        super.bind(cardItem)
        // Default top and bottom margin is half of spacing_small, scaled by the screen density
        var topAndBottomMargin = (context.resources.getDimensionPixelSize(R.dimen.spacing_small) / 2f).toInt()
        // The value under this key must be an Int or null; any other type makes the cast throw.
        val customMargins: Int? = cardItem?.customData?.get(CustomDataKey.TOP_BOTTOM_VERTICAL_MARGIN_IN_PIXEL.name) as Int?
        if(customMargins != null) {
            topAndBottomMargin = customMargins
        }

        // New LinearLayout params replace whatever the parent set, so width and height become
        // WRAP_CONTENT.
        getView().layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(0,topAndBottomMargin,0, topAndBottomMargin)
        }
    }

}
