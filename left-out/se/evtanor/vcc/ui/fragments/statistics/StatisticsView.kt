/*
 * Fragment that shows vehicle statistics, using a layout inflated from FragmentStatisticsBinding
 * and fed by StatisticsViewData. While inflating, it registers one action per property id. Each
 * later change to average fuel, average speed, the odometer or a trip meter then rewrites the text
 * of the matching VOCVerticalLabelPair, and for trips also its label and icon. Every action looks
 * its row up in the fragment's current view, so it does nothing while that view is absent. Debug
 * builds also paint the root and the toolbar with the theme's primary background colour.
 */
package se.evtanor.vcc.ui.fragments.statistics

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galrebex.application.buildinfo.domain.entity.BuildFlavour
import com.galrebex.application.buildinfo.domain.usecases.getBuildFlavourUseCase
import com.galrebex.legacy.ui.views.VOCVerticalLabelPair
import com.galrebex.presentation.mvpvm.VocMvpFragment
import databinding.FragmentStatisticsBinding
import se.evtanor.vcc.R
import app.resources.ThemeAttrResolver
import androidx.core.content.ContextCompat
import resources.StringResources as StringResolver

class StatisticsView : VocMvpFragment<StatisticsPresenter, StatisticsViewData>(StatisticsViewData::class) {

    /**
     * Resolved from scope on first use and kept after that; the stored function is invoked each
     * time the flavour is needed.
     */
    private val buildFlavourUseCase: () -> BuildFlavour by lazy { scope.getBuildFlavourUseCase() }

    /**
     * The actions read viewData when they run, not when they are registered, so they always show
     * the latest property values.
     */
    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val vfBinding = FragmentStatisticsBinding.inflate(layoutInflater, container, false)

        // Property ids are the ones registered for the matching properties in StatisticsViewData
        viewData.addPropertyAction(1) {
            view?.findViewById<VOCVerticalLabelPair>(R.id.fragment_statistics_performance_average_fuel_item)?.let {
                it.row2Text.text = viewData.avgFuelConsumption
            }
        }

        viewData.addPropertyAction(2) {
            view?.findViewById<VOCVerticalLabelPair>(R.id.fragment_statistics_performance_average_speed_item)?.let {
                it.row2Text.text = viewData.avgSpeed
            }
        }

        viewData.addPropertyAction(67) {
            val pair = view?.findViewById<VOCVerticalLabelPair>(R.id.fragment_statistics_distance_odometer_item)
            pair?.row2Text?.text = viewData.odometerReading
        }

        // Raw numbers are the trip meter icon drawables
        viewData.addPropertyAction(109) {
            val pair = view?.findViewById<VOCVerticalLabelPair>(R.id.fragment_statistics_distance_trip_row1_item)
            // SPA cars label this row with the TM string and other cars with T1; the icon below
            // follows the same choice.
            pair?.row1Text?.text = if (viewData.isSPAVehicle) StringResolver.getString(R.string.statistics_tripmeter_TM) else StringResolver.getString(R.string.statistics_tripmeter_T1)
            pair?.row2Text?.text = viewData.trip1Reading
            pair?.startIcon?.setImageDrawable(if (viewData.isSPAVehicle) 2131231821.getDrawableFor(context) else 2131231818.getDrawableFor(context))
        }

        viewData.addPropertyAction(110) {
            val pair = view?.findViewById<VOCVerticalLabelPair>(R.id.fragment_statistics_distance_trip_row2_item)
            // Same pattern as the first trip row, with TA for SPA cars and T2 for others.
            pair?.row1Text?.text = if (viewData.isSPAVehicle) StringResolver.getString(R.string.statistics_tripmeter_TA) else StringResolver.getString(R.string.statistics_tripmeter_T2)
            pair?.row2Text?.text = viewData.trip2Reading
            pair?.startIcon?.setImageDrawable(if (viewData.isSPAVehicle) 2131231820.getDrawableFor(context) else 2131231819.getDrawableFor(context))
        }

        if (buildFlavourUseCase().isDebug()) {
            // The theme attribute is resolved to a colour resource id. The root gets the resolved
            // colour value, while the toolbar manager is handed the resource id itself.
            val primaryBackgroundColorId = ThemeAttrResolver.resolveAttributeId(inflater.context, R.attr.color_primary_background)
            val primaryBackgroundColor = ContextCompat.getColor(inflater.context, primaryBackgroundColorId)
            vfBinding.root.setBackgroundColor(primaryBackgroundColor)
            toolbarManager.setToolbarColor(primaryBackgroundColorId)
        }
        return vfBinding
    }

    /**
     * Loads the drawable whose resource id is this Int. It returns null when the fragment has no
     * context, so setImageDrawable clears the icon instead of loading it.
     */
    private fun Int.getDrawableFor(context: Context?): Drawable? {
        return if (context != null) androidx.appcompat.content.res.AppCompatResources.getDrawable(context, this) else null
    }
}
