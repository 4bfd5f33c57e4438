/*
 * Fills a score card from a model's custom data. It shows the electricity and fuel percentages and
 * distances as text, animates the electric progress bar to its percentage, and rotates a divider
 * by the overall average score. bind looks up every view on each call and then reads five entries
 * under the names of CustomDataKey. A null model leaves the views unchanged.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel

class StatisticsDriverScoreComponent(context: Context, viewGroup: ViewGroup?) :
    AbstractComponent(context) {

    private val view: View = View.inflate(context, R.layout.view_component_statistics_score_card, viewGroup)

    override fun getView(): View = view

    override fun bind(model: ComponentModel?) {
        val percentageTextViewElectricity = view.findViewById<TextView>(
            R.id.view_component_driver_score_textview_electricity_percent
        )

        val distanceTextViewElectricity = view.findViewById<TextView>(
            R.id.view_component_driver_score_textview_electricity_distance
        )

        val percentageTextViewFuel = view.findViewById<TextView>(
            R.id.view_component_driver_score_textview_fuel_percent
        )

        val distanceTextViewFuel = view.findViewById<TextView>(
            R.id.view_component_driver_score_textview_fuel_distance
        )

        val electricProgressView = view.findViewById<ProgressBar>(
            R.id.view_component_driver_score_electric_progress
        )

        val avergaeIcon = view.findViewById<ProgressBar>(
            R.id.view_component_driver_score_average_divider
        )

        model?.let {
            // Both Int casts fail if the entry is missing or is not an Int. The other three values
            // go through toString, so they take any type.
            val percentageElectricity =
                it.customData[CustomDataKey.PERCENTAGE_ELECTRICITY.toString()] as Int
            val percentageFuel =
                it.customData[CustomDataKey.PERCENTAGE_FUEL.toString()].toString()
            val distanceElectricity =
                it.customData[CustomDataKey.DISTANCE_ELECTRICITY.toString()].toString()
            val distanceFuel =
                it.customData[CustomDataKey.DISTANCE_FUEL.toString()].toString()
            val overallAverageScore =
                it.customData[CustomDataKey.OVERALL_AVG_DRIVER_SCORE.toString()] as Int
            // With a single value, ObjectAnimator starts from the bar's current progress and runs
            // to the percentage over 1,000 ms.
            ObjectAnimator.ofInt(electricProgressView, "progress", percentageElectricity).setDuration(1_000).start()
            percentageTextViewElectricity.text = "$percentageElectricity%"
            electricProgressView.progress = percentageElectricity
            percentageTextViewFuel.text = "$percentageFuel%"
            distanceTextViewElectricity.text = distanceElectricity
            distanceTextViewFuel.text = distanceFuel

            // Rotation is 180 + score × 1.8 degrees: a score of 0 gives 180, 50 gives 270 and 100
            // gives 360.
            avergaeIcon.rotation = 180.toFloat() + (overallAverageScore * 1.8).toFloat()

        }
    }

    /**
     * Entries are looked up by these constant names as strings, so the map keys must spell them
     * exactly.
     */
    enum class CustomDataKey {
        PERCENTAGE_ELECTRICITY,
        PERCENTAGE_FUEL,
        DISTANCE_ELECTRICITY,
        DISTANCE_FUEL,
        OVERALL_AVG_DRIVER_SCORE
    }

}
