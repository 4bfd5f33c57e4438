/*
 * Builds the connected-apps screen: a view header, a section header row, and then either one
 * empty-state explanation row or one tappable row for each grant the grant repository returns,
 * after which the delegate is told the build finished. Each grant row carries its grant as a
 * custom parameter and a REMOVE_GRANT tap action. recyclerViewItemAction reads both back, and the
 * confirmation dialog's remove button passes the grant to removeGrant. The session and grant
 * repository are resolved once, at construction. When no repository is available, the list always
 * shows the empty state and taps open no dialog.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.content.Context
import android.content.Intent
import android.view.MenuItem

import androidx.appcompat.app.AlertDialog

import se.evtanor.vcc.R
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.hse.model.OpenIDGrant
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DeprecatedModelIdentifier

import resources.StringResources as ResourceStrings
import lib.app.core.auth.grants.SessionFeature
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import lib.app.core.framework.content.ErrorDisplay
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import lib.app.core.framework.content.viewmodel.ContentListener
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder
import lib.app.core.messaging.bus.channel.event.EventChannel

class ConnectedAppsContentOperation(
    private val context: Context,
    private val delegate: ContentOperationDelegate,
    listener: EventChannel<ErrorDisplay>?,
    private val settings: Settings,
    grantRepository: SessionFeature? = null,
    session: Session? = null,
    analytics: AnalyticsTracker? = null,
) : ContentOperation, ContentListener {

    // Missing dependencies fall back to the current session and the shared analytics tracker
    private val session: Session? = session ?: SessionImpl.getInstance()

    /**
     * This must stay declared after session, because Kotlin runs property initializers in
     * declaration order, so this.session here is already the resolved value.
     */
    private val grantRepository: SessionFeature? = grantRepository ?: this.session?.sessionFeature()

    /**
     * Unlike session and grantRepository, this is never null, because the factory tracker is the
     * fallback.
     */
    private val analytics: AnalyticsTracker = analytics ?: AnalyticsFactory.getTracker()

    /**
     * Returns false when the row has no action. Any action id other than REMOVE_GRANT makes the
     * whole method return false at once, because the return inside forEach is non-local. For
     * example, actions [REMOVE_GRANT, X] show the dialog and then return false. The method returns
     * true even when no repository exists and no dialog appears.
     */
    override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?): Boolean {
        if (componentWrapper?.action == null) {
            return false
        }

        componentWrapper.action?.actions?.forEach {
            when (it) {
                DeprecatedActionIdentifier.REMOVE_GRANT.name -> {
                    val removedGrant =
                        componentWrapper.model.customData[CustomDataKey.OPEN_ID_GRANT.name] as OpenIDGrant
                    // The dialog is shown only when a repository exists to perform the removal.
                    grantRepository?.let { showRemoveDialog(removedGrant) }
                }
                else -> return false
            }
        }

        return true
    }

    /**
     * The message inserts the grant's clientName. Cancel only dismisses the dialog, and the
     * positive button dismisses it before calling removeGrant.
     */
    private fun showRemoveDialog(grant: OpenIDGrant) {
        val title = ResourceStrings.getString(R.string.hse_connectedApps_removeDialog_title)
        val message = ResourceStrings.getFormattedString(
            R.string.hse_connectedApps_removeDialog_message,
            grant.clientName
        )

        val builder = AlertDialog.Builder(context).apply {
            setTitle(title)
            setMessage(message)
            setCancelable(true)
            setNegativeButton(R.string.hse_connectedApps_removeDialog_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            setPositiveButton(R.string.hse_connectedApps_removeDialog_remove) { dialog, _ ->
                dialog.dismiss()
                grantRepository?.removeGrant(grant, null)
            }
        }
        builder.create().show()
    }

    /**
     * viewURI and error are not read. The steps run in a fixed order so the builder is fully
     * populated before the delegate is notified.
     */
    override fun buildViewModel(
        viewURI: String,
        viewModelBuilder: ViewModelBuilder,
        error: Error?
    ) {
        addHeader(viewModelBuilder)
        addGrantRows(viewModelBuilder)
        applyViewFlags(viewModelBuilder)

        // The delegate is notified synchronously, in the same call that filled the builder.
        delegate.contentOperationDidFinish(this)
    }

    private fun addHeader(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.header().apply {
            withIdentifier(ComponentIdentifier.ViewHeader)
            withEnabled(true)
            withTitle(ResourceStrings.getString(R.string.hse_moreTab_connectedApps_title))
            withSubtitle(ResourceStrings.getString(R.string.hse_connectedApps_subtitle))
            withImageRes(R.drawable.bell)
        }
    }

    private fun addGrantRows(viewModelBuilder: ViewModelBuilder) {
        // The SECTION_HEADER string serves as the row key, and its name is also used as the model
        // identifier.
        val headerRow = viewModelBuilder.addRow(DeprecatedModelIdentifier.SECTION_HEADER.toString())
        headerRow.apply {
            withIdentifier(ComponentIdentifier.DefaultHeaderV2)
            withEnabled(true)
            withModelIdentifier(DeprecatedModelIdentifier.SECTION_HEADER.name)
            withHeader(true)
            withTitle(ResourceStrings.getString(R.string.hse_connectedApps_sectionTitle_linked))
        }

        // Grants are fetched again on every build. A null repository, a null result and an empty
        // list all produce the single emptyState row.
        val grants = grantRepository?.getGrants()
        if (grants.isNullOrEmpty()) {
            viewModelBuilder.addRow("emptyState").apply {
                withIdentifier(ComponentIdentifier.LongText)
                withEnabled(true)
                withModelIdentifier(DeprecatedModelIdentifier.EXPLANATION_ROW.name)
                withContent(ResourceStrings.getString(R.string.hse_connectedApps_sectionTitle_noneLinked))
            }
        } else {
            // Each row is keyed by grantId. The grant object itself is attached under the same key
            // name that recyclerViewItemAction reads.
            grants.forEach { grant ->
                viewModelBuilder.addRow(grant.grantId).apply {
                    withIdentifier(ComponentIdentifier.LabelRowButton)
                    withEnabled(true)
                    withTitle(grant.clientName)
                    withSubtitle(ResourceStrings.getString(R.string.hse_connectedApps_removeDialog_remove))
                    withModelIdentifier(DeprecatedModelIdentifier.CONNECTED_APP_ROW.name)
                    withParam(CustomDataKey.OPEN_ID_GRANT.name, grant)
                    // The REMOVE_GRANT action is what routes a tap on this row into
                    // recyclerViewItemAction.
                    withTapTarget(ActionBuilder().apply {
                        addAction(DeprecatedActionIdentifier.REMOVE_GRANT)
                    }.build())
                }
            }
        }
    }

    private fun applyViewFlags(viewModelBuilder: ViewModelBuilder) {
        // These view-level flags are set after the rows, on every build.
        viewModelBuilder.setHeaderEnabled(true)
        viewModelBuilder.setSwipeToRefresh(true)
    }

    /**
     * Activity results are not handled here, so false is always returned.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        false

    /**
     * Menu clicks are not handled here either and always return false.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean = false

    /**
     * This key name is shared by the writer (addGrantRows) and the reader
     * (recyclerViewItemAction), so renaming it affects both.
     */
    enum class CustomDataKey {
        OPEN_ID_GRANT
    }
}
