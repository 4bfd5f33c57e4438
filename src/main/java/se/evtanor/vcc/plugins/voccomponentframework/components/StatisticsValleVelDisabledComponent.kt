/*
 * Shows a card whose title, turn-on button, progress wheel, success image and status text follow a
 * STATUS string in the model's custom data. bind maps each of four known statuses to one
 * arrangement of these views. It then attaches a ComponentTag, holding the model and its action,
 * to the button and listens for clicks. onClick hands that tag to the delegate. The views are
 * found once at construction and are reused by every bind.
 */
package se.evtanor.vcc.plugins.voccomponentframework.components

import se.evtanor.vcc.R
import android.content.Context
import android.view.View
import android.view.View.OnClickListener
import android.view.View.OnLongClickListener
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper as ComponentTag
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ComponentDelegate as ItemActionListener
import resources.StringResources
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel

class StatisticsValleVelDisabledComponent(
    context: Context,
    private val delegate: ItemActionListener,
    viewGroup: ViewGroup?
) : AbstractComponent(context), OnClickListener, OnLongClickListener {

    private val view: View =
        View.inflate(context, R.layout.view_component_statistics_score_disabled, viewGroup)

    override fun getView(): View = view

    private val titleText: TextView =
        view.findViewById(R.id.view_component_statistics_driving_journal_disabled_textview_title)

    private val turnOnButton: View =
        view.findViewById(R.id.view_component_statistics_driving_journal_disabled_turn_on_button)

    private val progressWheel: ProgressBar =
        view.findViewById(R.id.view_component_statistics_driving_journal_status_progress_wheel)

    private val successImage: ImageView =
        view.findViewById(R.id.view_component_statistics_driving_journal_success_imageview)

    private val statusText: TextView =
        view.findViewById(R.id.view_component_statistics_driving_journal_status_text)

    override fun bind(model: ComponentModel?) {
        // A null model changes nothing.
        model?.let { model ->

            when (model.customData[CustomDataKey.STATUS.toString()]) {
                "TURNED_OFF" -> {
                    // TURNED_OFF is the only status that shows the turn-on button.
                    titleText.text = context.getText(StringResources.journal_nudge_label)
                    turnOnButton.visibility = View.VISIBLE
                    successImage.visibility = View.GONE
                    progressWheel.visibility = View.GONE
                    statusText.visibility = View.GONE
                }
                "TURNING_ON" -> {
                    showTurningOn()
                }
                "TURNED_ON" -> {
                    showTurnedOn()
                }
                "NO_SCORE_DATA" -> {
                    showNoScoreData()
                }
                else -> return
            }

            when {
                model.isTurningOn() -> {
                    showTurningOn()
                }
                model.isTurnedOn() -> {
                    showTurnedOn()
                }
            }

            // Reached only for the four known statuses. Any other STATUS returns early, so the
            // button keeps the tag and listener from an earlier bind.
            val turnOnItemTag = ComponentTag(this, model, model.action)
            turnOnButton.tag = turnOnItemTag
            turnOnButton.setOnClickListener(this)
        }
    }

    override fun onClick(view: View) {
        // Forwards the tag that bind stored on the button, which carries the model and its action.
        delegate.recyclerViewItemAction(view.tag as ComponentTag) //view -> button
    }

    /**
     * Reads the tag of the root view field, not of v. It replaces that tag's action in place with
     * the model's longClickAction before forwarding it. Returning true marks the long click as
     * consumed.
     */
    override fun onLongClick(v: View?): Boolean {
        (view.tag as ComponentTag).let {
            it.action = it.model.longClickAction
            delegate.recyclerViewItemAction(it)
        }
        return true
    }

    /**
     * Each show helper sets the visibility of all four toggled views, so a recycled card never
     * keeps the visibility from an earlier status.
     */
    private fun showTurnedOn() {
        titleText.text = context.getText(StringResources.journal_nudge_label)
        turnOnButton.visibility = View.GONE
        successImage.visibility = View.VISIBLE
        progressWheel.visibility = View.GONE
        statusText.text = context.getText(StringResources.onboarding_permission_turned_on)
        statusText.visibility = View.VISIBLE
    }

    private fun showTurningOn() {
        titleText.text = context.getText(StringResources.journal_nudge_label)
        turnOnButton.visibility = View.GONE
        successImage.visibility = View.GONE
        progressWheel.visibility = View.VISIBLE
        statusText.text = context.getText(StringResources.onboarding_permission_turning_on)
        statusText.visibility = View.VISIBLE
    }

    private fun showNoScoreData() {
        titleText.text = context.getText(StringResources.journal_nudge_label_no_data)
        turnOnButton.visibility = View.GONE
        successImage.visibility = View.GONE
        progressWheel.visibility = View.GONE
        statusText.visibility = View.GONE
    }

    /** The model's STATUS custom data, as the content operation sets it. */
    private fun ComponentModel.isTurningOn() =
        customData[CustomDataKey.STATUS.toString()] == CustomDataValue.TURNING_ON.toString()

    /**
     * Compares with the enum name as a string, so the stored status must be that String and not
     * the enum value.
     */
    private fun ComponentModel.isTurnedOn() =
        customData[CustomDataKey.STATUS.toString()] == CustomDataValue.TURNED_ON.toString()

    /**
     * These names match the string literals that bind switches on.
     */
    enum class CustomDataValue {
        TURNED_OFF,
        TURNING_ON,
        TURNED_ON,
        NO_SCORE_DATA
    }

    enum class CustomDataKey {
        STATUS
    }

    enum class ActionIdentifier {
        SHOW_ALERT,
        TURN_ON,
        TURNED_ON
    }
}
