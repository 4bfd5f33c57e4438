/*
 * Builds a two-row view model with a progress label above a progress bar, then reports itself
 * finished to its delegate. Both rows take their images, texts and live data from the optional
 * custom data holder, so a null holder leaves those params null and the title empty. Row
 * priorities come from the FooterRowOrder ordinals, which put the text row first. Taps on rows
 * carrying yes or no answer actions are forwarded as dispatched actions through the optional host,
 * and every other callback does nothing and returns false.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.content.Context
import android.content.Intent
import android.view.MenuItem

import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate

import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationHost

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

import se.evtanor.vcc.plugins.voccomponentframework.utils.Margins

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ActivityEventListener
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder

import se.evtanor.vcc.R
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.IComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.LabelRowComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.ProgressBarComponent
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DeprecatedModelIdentifier

internal class ProgressContentOperation(
        private val context: Context,
        private val delegate: ContentOperationDelegate,
        private val viewActions: ContentOperationHost<ContentEventSink>?,
        private val componentCustomDataHolder: ComponentCustomDataHolder?,
        private val settings: Settings,
        aSession: Session? = null,
        aTracker: AnalyticsTracker? = null
) : ContentOperation, ActivityEventListener {

    private val tag = ProgressContentOperation::class.java.simpleName
    /**
     * A null argument falls back to the shared session instance, and the tracker below falls back
     * to the factory's tracker in the same way.
     */
    private val session = aSession ?: SessionImpl.instance()
    private val tracker = aTracker ?: AnalyticsFactory.getTracker()

    /**
     * Ignores viewURI and error, so the same rows are built on every call, and the delegate is
     * told the operation finished only after they are added.
     */
    override fun buildViewModel(viewURI: String, viewModelBuilder: ViewModelBuilder, error: Error?) {
        buildView(viewModelBuilder)
        delegate.contentOperationDidFinish(this)
    }

    /**
     * Adds the bar row at priority 1, which is ProgressRow's ordinal, with a maximum of 100 and a
     * starting value of 50. Its margins use the large, extra-large and large spacing dimensions
     * plus zero, each truncated to Int by toInt().
     */
    private fun addProgressBar(viewModelBuilder: ViewModelBuilder) {
        val modelDeprecatedId = DeprecatedModelIdentifier.PROGRESS_BAR
        viewModelBuilder.addRow(modelDeprecatedId.name)
                .withIdentifier(ComponentIdentifier.ProgressBar)
                .withModelIdentifier(modelDeprecatedId.name)
                .withEnabled(true)
                .withPriority(FooterRowOrder.ProgressRow.ordinal)
                .withParam(ProgressBarComponent.CustomDataKey.PROGRESS_BAR_DRAWABLE.toString(), R.drawable.progressbar_rounded)
                .withParam(ProgressBarComponent.CustomDataKey.PROGRESS_COMPLETED_IMAGE.toString(), componentCustomDataHolder?.getCustomData(ComponentCustomDataKey.ProgressCompletedImage))
                .withParam(ProgressBarComponent.CustomDataKey.MAX_VALUE.toString(), 100)
                .withParam(ProgressBarComponent.CustomDataKey.SET_PROGRESS.toString(), 50)
                .withParam(ProgressBarComponent.CustomDataKey.SET_MARGINS.toString(), Margins(context.resources.getDimension(R.dimen.spacing_large).toInt(),
                        context.resources.getDimension(R.dimen.spacing_x_large).toInt(),
                        context.resources.getDimension(R.dimen.spacing_large).toInt(), 0))
                .withParam(ProgressBarComponent.CustomDataKey.PROGRESS_LIVE_DATA.toString(), componentCustomDataHolder?.getCustomData(ComponentCustomDataKey.ProgressLiveData))
    }

    /**
     * Adds the label row at priority 0, which is TextRow's ordinal, centred and without a divider.
     * The title is the holder's start text, or an empty string when the holder or that entry is
     * null. A non-String entry makes the cast throw.
     */
    private fun addProgressText(viewModelBuilder: ViewModelBuilder) {
        val modelDeprecatedId = DeprecatedModelIdentifier.PROGRESS_TEXT
        viewModelBuilder.addRow(modelDeprecatedId.name)
                .withIdentifier(ComponentIdentifier.LabelRow)
                .withModelIdentifier(modelDeprecatedId.name)
                .withEnabled(true)
                .withPriority(FooterRowOrder.TextRow.ordinal)
                .withTitle(componentCustomDataHolder?.getCustomData(ComponentCustomDataKey.ProgressStartText) as String? ?: "")
                .withParam(LabelRowComponent.CustomDataKey.IS_DIALOG.toString(), componentCustomDataHolder?.getCustomData(ComponentCustomDataKey.isDialog))
                .withParam(LabelRowComponent.CustomDataKey.PROGRESS_TEXT.toString(), componentCustomDataHolder?.getCustomData(ComponentCustomDataKey.ProgressText))
                .withParam(LabelRowComponent.CustomDataKey.PROGRESS_COMPLETED_TEXT.toString(), componentCustomDataHolder?.getCustomData(ComponentCustomDataKey.ProgressCompletedText))
                .withParam(LabelRowComponent.CustomDataKey.CENTER_TEXT.toString(), true)
                .withParam(LabelRowComponent.CustomDataKey.SET_MARGINS.toString(), Margins(0, context.resources.getDimension(R.dimen.spacing_xxx_large).toInt(), 0, 0))
                .withParam(LabelRowComponent.CustomDataKey.PROGRESS_LIVE_DATA.toString(), componentCustomDataHolder?.getCustomData(ComponentCustomDataKey.ProgressLiveData))
                .withParam(IComponent.CustomDataKey.NO_DIVIDER.toString(), true)
    }

    private fun buildView(viewModelBuilder: ViewModelBuilder) {

        //progress text should be always first (displayed above)
        addProgressText(viewModelBuilder)

        addProgressBar(viewModelBuilder)
    }

    /**
     * Returns false at once for a null wrapper or action. Otherwise each action string is matched
     * against the enum names: ANSWER_NO dispatches 114 and ANSWER_YES dispatches 113 through the
     * host, if one is present, and other strings are skipped. The result is false in every case,
     * even after a dispatch.
     */
    override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?): Boolean {
        val componentData = componentWrapper?.action ?: return false
        if (componentData.actions.isNotEmpty()) {
            componentData.actions.forEach { action ->
                if (action == DeprecatedActionIdentifier.ANSWER_NO.name) {
                    viewActions?.sendEvent { dispatchAction(114) }
                } else if (action == DeprecatedActionIdentifier.ANSWER_YES.name) {
                    viewActions?.sendEvent { dispatchAction(113) }
                }
            }
        }
        return false
    }

    /**
     * Takes no part in activity results or menu clicks, and both handlers always return false.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return false
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return false
    }

    /**
     * The ordinals serve as row priorities, TextRow 0 and ProgressRow 1, so reordering these
     * constants changes the priority each row gets.
     */
    private enum class FooterRowOrder {
        TextRow, ProgressRow
    }

    companion object
}
