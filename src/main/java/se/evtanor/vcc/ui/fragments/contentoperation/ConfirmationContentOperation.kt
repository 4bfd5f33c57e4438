/*
 * Builds a yes/no confirmation screen, reports completion to the delegate, and turns taps on the
 * two answer rows into numeric events sent through the host. buildViewModel works in a fixed
 * order: it adds the centred header, then the no row, then the yes row, and only then calls
 * contentOperationDidFinish, so the delegate receives a fully populated builder. The confirmation,
 * yes and no texts and the dialog flag are read from componentCustomDataHolder on every build. Tap
 * handling matches the ANSWER_NO and ANSWER_YES action identifiers attached while building, so the
 * builder methods and recyclerViewItemAction must be changed together.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationHost
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import se.evtanor.vcc.plugins.voccomponentframework.utils.Margins
import se.evtanor.vcc.R
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.FooterLabelRowComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.LabelRowComponent
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DeprecatedModelIdentifier
import se.evtanor.vcc.plugins.voctheme.ColorStateListType
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ActivityEventListener
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder

class ConfirmationContentOperation(
        private val context: Context,
        private val delegate: ContentOperationDelegate,
        private val viewActions: ContentOperationHost<ContentEventSink>?,
        private val componentCustomDataHolder: ComponentCustomDataHolder?,
        private val settings: Settings,
        aSession: Session? = null,
        aTracker: AnalyticsTracker? = null
) : ContentOperation, ActivityEventListener {

    private val tag = ConfirmationContentOperation::class.java.simpleName

    /**
     * When no session is passed in, the shared SessionImpl instance is used, so a caller can
     * supply its own session instead.
     */
    private val session: Session = aSession ?: SessionImpl.getInstance()

    /**
     * Falls back to the factory tracker when none is injected, following the same pattern as the
     * session.
     */
    private val analyticsTracker: AnalyticsTracker = aTracker ?: AnalyticsFactory.getTracker()

    /**
     * The ordinals become the order values of the answer rows: NoRow is 0 and YesRow is 1.
     * Reordering the constants swaps those values.
     */
    enum class FooterRowOrder {
        NoRow,
        YesRow
    }

    override fun buildViewModel(
            viewURI: String,
            viewModelBuilder: ViewModelBuilder,
            error: Error?
    ) {
        // The header is added before the answer rows, so it precedes them in the builder.
        addConfirmationHeader(viewModelBuilder)
        addAnswerRows(viewModelBuilder)

        // Called only after every component has been added, so the delegate never sees a partial
        // model.
        delegate.contentOperationDidFinish(this)
    }

    /**
     * Adds the "no" answer as a footer row. It is a centred LabelRow with the Negative_clickable
     * colour state and the tagline font size, and its tap carries ANSWER_NO. When the holder is
     * null or NoText is not a String, the safe cast yields null and the title becomes "".
     */
    fun addNoAnswerRow(builder: ViewModelBuilder) {

        builder.addFooterRow().run {
            component(ComponentIdentifier.LabelRow)
                    .modelIdentifier(DeprecatedModelIdentifier.CONFIRMATION_TEXT_NO.name)
                    .order(FooterRowOrder.NoRow.ordinal)
                    .title(componentCustomDataHolder?.getCustomData(ComponentCustomDataKey.NoText) as? String ?: "")
                    .customData(LabelRowComponent.CustomDataKey.IS_DIALOG.toString(),
                            componentCustomDataHolder?.getCustomData(ComponentCustomDataKey.isDialog))
                    .customData(LabelRowComponent.CustomDataKey.CENTER_TEXT.toString(), true)
                    .customData(LabelRowComponent.CustomDataKey.TITLE_COLOR_STATE_TYPE.toString(),
                            ColorStateListType.Negative_clickable)
                    .customData(LabelRowComponent.CustomDataKey.TITLE_SIZE.toString(),
                            R.dimen.font_size_tagline)
                    .action(
                            ActionBuilder()
                                    .identifier(DeprecatedActionIdentifier.ANSWER_NO)
                                    .build())

            // Finishes the row on the receiver of run, which is the object returned by
            // addFooterRow.
            build()
        }
    }

    /**
     * Adds the "yes" answer through addFooter rather than addFooterRow, as a FooterLabelRow with
     * order 1 and the ANSWER_YES tap action. The isDialog value is passed through as read, so it
     * is null when the holder is null. The title falls back to "" in the same way as the no row.
     */
    fun addYesAnswerRow(builder: ViewModelBuilder) {

        builder.addFooter().run {
            component(ComponentIdentifier.FooterLabelRow)

                    .customData(FooterLabelRowComponent.CustomDataKey.IS_DIALOG.toString(),
                            componentCustomDataHolder?.getCustomData(ComponentCustomDataKey.isDialog))

                    .modelIdentifier(DeprecatedModelIdentifier.CONFIRMATION_TEXT_YES.name)
                    .order(FooterRowOrder.YesRow.ordinal)
                    .title(componentCustomDataHolder?.getCustomData(ComponentCustomDataKey.YesText) as? String ?: "")

                    .action(
                            ActionBuilder()
                                    .identifier(DeprecatedActionIdentifier.ANSWER_YES)
                                    .build())

            build()
        }
    }

    /**
     * Adds the confirmation text as a centred LabelRow, registered and modelled under the
     * CONFIRMATION_TEXT name. Its margins are built from three spacing dimensions and a final 0.
     * getDimension returns pixels as a Float, and toInt truncates, so 31.5 becomes 31.
     */
    fun addConfirmationHeader(builder: ViewModelBuilder) {

        builder.addComponent(DeprecatedModelIdentifier.CONFIRMATION_TEXT.name)
                .component(ComponentIdentifier.LabelRow)
                .modelIdentifier(DeprecatedModelIdentifier.CONFIRMATION_TEXT.name)
                .title(componentCustomDataHolder?.getCustomData(ComponentCustomDataKey.ConfirmationText) as? String ?: "")

                .customData(LabelRowComponent.CustomDataKey.IS_DIALOG.toString(),
                        componentCustomDataHolder?.getCustomData(ComponentCustomDataKey.isDialog))
                .customData(LabelRowComponent.CustomDataKey.CENTER_TEXT.toString(),
                        true)
                .customData(LabelRowComponent.CustomDataKey.SET_MARGINS.toString(),
                        Margins(
                                context.resources.getDimension(R.dimen.spacing_xx_large).toInt(),
                                context.resources.getDimension(R.dimen.spacing_x_large).toInt(),
                                context.resources.getDimension(R.dimen.spacing_xx_large).toInt(),
                                0)
                )

                .build()
    }

    /**
     * Adds the no row first and the yes row second, matching the NoRow and YesRow ordinals.
     */
    fun addAnswerRows(builder: ViewModelBuilder) {
        addNoAnswerRow(builder)
        addYesAnswerRow(builder)
    }

    /**
     * Reads the identifiers of the wrapper's target action and posts 114 for ANSWER_NO or 113 for
     * ANSWER_YES through the host. A null wrapper, action or identifier list does nothing. Each
     * matching identifier posts its own event, so a repeated identifier posts twice.
     */
    override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?): Boolean {
        componentWrapper?.targetAction()?.let { data ->
            for (identifier in data.identifiers() ?: emptyList()) {
                if (identifier == DeprecatedActionIdentifier.ANSWER_NO.name) {
                    // When viewActions is null, the safe call skips sending and the tap produces
                    // no event.
                    viewActions?.sendEvent { postEvent(114) }
                } else if (identifier == DeprecatedActionIdentifier.ANSWER_YES.name) {
                    viewActions?.sendEvent { postEvent(113) }
                }
            }
        }

        // Returns false in every case, including after an event has been posted.
        return false
    }

    /**
     * Activity results are not consumed here; every call returns false.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

    /**
     * Menu clicks are not consumed; every call returns false.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean = false

}
