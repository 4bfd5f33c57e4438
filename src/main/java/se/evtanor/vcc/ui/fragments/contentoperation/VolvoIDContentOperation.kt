/*
 * Builds the account settings screen's view model and handles taps on its rows. The screen has a
 * header, an optional profile-editing row, a manage-account link row and a sign-out row. On
 * construction it saves the authorized user on the IO dispatcher. If that succeeds, it asks the
 * view to reload, so buildViewModel runs again. Each build reads the current user for titles and
 * subtitles. Taps arrive in recyclerViewItemAction, which matches action names and the target's
 * view URI and then opens a URL or sends navigation or sign-out events through viewActions.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import com.galrebex.user.domain.entity.User as AuthorizedUser
import android.content.Intent
import android.view.MenuItem
import com.galrebex.featureflags.getBlocking
import com.galrebex.profile.ui.editprofile.EditProfileView
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase as GetAuthorizedUserUseCase
import com.galrebex.user.domain.usecases.SaveAuthorizedUserUseCase
import app.presenter.BackHandler
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper as ComponentTag
import events.ViewActions
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import se.evtanor.vcc.R
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.managers.VehicleService as TspVehicle
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalLabelPairRowComponent
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DeprecatedModelIdentifier
import se.evtanor.vcc.ui.fragments.FragmentFactory2
import se.evtanor.vcc.ui.fragments.contentoperation.analytics.ContentOperationAnalytics
import se.evtanor.vcc.utils.UrlOpener
import resources.StringResources as StringResolver
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder
import viewmodel.ViewModelDataSource

/**
 * When aSession is null, the current SessionImpl is used instead. The two suspend feature checks
 * are evaluated synchronously on the caller's thread, not inside this scope.
 */
class VolvoIDContentOperation(
    private val delegate: ContentOperationDelegate,
    private val viewActions: ViewActions<BackHandler>?,
    aSession: Session?,
    private val getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
    private val saveAuthorizedUserUseCase: SaveAuthorizedUserUseCase,
    private val analytics: ContentOperationAnalytics,
    private val openUrlUseCase: UrlOpener,
    private val getManageAuthenticationAccountUrlUseCase: () -> String,
    private val supportsEditProfileParchView: suspend () -> Boolean,
    private val supportsEditAccountProfile: suspend () -> Boolean,
) : ContentOperation, ViewModelDataSource, CoroutineScope {
    /**
     * Each constant's name is the row key and its ordinal the row priority. For example,
     * ManageAccount gets priority 1 and CrmProfile gets 2, even though addRows adds CrmProfile
     * first.
     */
    enum class RowOrder {
        Header,
        ManageAccount,
        CrmProfile,
        SignOut
    }

    /**
     * Row targets carry these names as strings, and recyclerViewItemAction compares the strings
     * against the same constants' names.
     */
    enum class ActionIdentifier {
        OPEN_LINK_MANAGE_ACCOUNT,
        SIGN_OUT,
    }

    /**
     * Combined with Dispatchers.Main in coroutineContext, so the coroutine launched in init
     * resumes on the main thread.
     */
    private val job = SupervisorJob()

    /**
     * The result may still be null when no session is injected and none is current.
     */
    private val session = aSession ?: SessionImpl.current()
    private var vehicle: TspVehicle? = session?.selectedVehicle

    init {
        // Stores the authorized user in the background and refreshes the view once it succeeds
        launch {
            // The save runs on IO. Only the success check and the reload come back to the main
            // dispatcher.
            val result = withContext(Dispatchers.IO) {
                saveAuthorizedUserUseCase()
            }
            if (result.isSuccess) {
                val authorizedUser: AuthorizedUser = result.getOrNull() as AuthorizedUser
                // Requests a rebuild, so the header and email subtitle reflect the user that was
                // just stored.
                viewActions?.sendEvent { reloadContent() }
            }
        }
        // Tracked synchronously during construction, before the background save has finished.
        analytics.trackScreenViewed()
    }

    /**
     * The error argument is not read. The delegate is told the operation is done only after every
     * row has been added to the builder.
     */
    override fun buildViewModel(viewURI: String, viewModelBuilder: ViewModelBuilder, error: Error?) {
        addHeader(viewModelBuilder)
        addRows(viewModelBuilder)
        configure(viewModelBuilder)
        delegate.contentOperationDidFinish(this)
    }

    /**
     * Never consumes activity results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return false
    }

    /**
     * Never consumes menu clicks.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return false
    }

    /**
     * The title comes from displayName, so it changes once a user is available after the reload.
     */
    private fun addHeader(builder: ViewModelBuilder) {
        builder.header().apply {
            withIdentifier(ComponentIdentifier.ViewHeader)
            withEnabled(true)
            withTitle(displayName())
            withImageRes(R.drawable.ic_person)
        }
    }

    /**
     * Intentionally empty. Only the reason for having no configuration is recorded here.
     */
    private fun configure(builder: ViewModelBuilder) {
        // grouped(true)/showDividers(true) have no counterpart on the built ViewModelBuilder; the
        // rows draw their own dividers.
    }

    /**
     * The feature check runs on every build, so the CRM row can appear or disappear between
     * rebuilds.
     */
    private fun addRows(builder: ViewModelBuilder) {
        addHeaderRow(builder)

        if (isEditAccountProfileSupported()) {
            addCrmProfileRow(builder)
        }

        addManageAccountRow(builder)
        addSignOutRow(builder)
    }

    private fun addCrmProfileRow(builder: ViewModelBuilder) {
        // Tapping opens CRM_PROFILE_VIEW through the view URI branch of recyclerViewItemAction,
        // not through an action name.
        with(builder.addRow(RowOrder.CrmProfile.toString())) {
            withIdentifier(ComponentIdentifier.VerticalLabelPairRow)
            withEnabled(true)
            withModelIdentifier(ViewURI.CRM_PROFILE_VIEW.name)
            withPriority(RowOrder.CrmProfile.ordinal)
            withTitle(StringResolver.getString(R.string.customerProfile_edit_personal_info))
            withSubtitle(StringResolver.getString(R.string.customerProfile_name_address))
            withTapTarget(
                ActionBuilder()
                    .setViewUri(ViewURI.CRM_PROFILE_VIEW)
                    .build()
            )
        }
    }

    private fun addSignOutRow(builder: ViewModelBuilder) {
        with(builder.addRow(RowOrder.SignOut.toString())) {
            withIdentifier(ComponentIdentifier.VerticalLabelPairRow)
            withEnabled(true)
            withModelIdentifier(DeprecatedModelIdentifier.SIGN_OUT.name)
            withPriority(RowOrder.SignOut.ordinal)
            withTitle(StringResolver.getString(R.string.accountSettings_signOut))
            withContentDescription("sign_out_row")
            withTapTarget(
                ActionBuilder()
                    .addAction(ActionIdentifier.SIGN_OUT)
                    .build()
            )
        }
    }

    /**
     * The subtitle is the user's email. It is null when there is no current user or the user has
     * no email.
     */
    private fun addManageAccountRow(builder: ViewModelBuilder) {
        with(builder.addRow(RowOrder.ManageAccount.toString())) {
            withIdentifier(ComponentIdentifier.VerticalLabelPairRow)
            withEnabled(true)
            withModelIdentifier(DeprecatedModelIdentifier.MANAGE_ACCOUNT.name)
            withPriority(RowOrder.ManageAccount.ordinal)
            // Asks the row component to show its right-side link icon, marking this as an external
            // link.
            withParam(
                VerticalLabelPairRowComponent.CustomDataKey.SHOW_RIGHT_LINK_ICON
                    .toString(),
                true,
            )
            withTitle(StringResolver.getString(R.string.accountSettings_manageVolvoID_title))
            withSubtitle(authorizedUser()?.email ?: null)
            imageName("volvo_id")
            withTapTarget(
                ActionBuilder()
                    .addAction(ActionIdentifier.OPEN_LINK_MANAGE_ACCOUNT)
                    .build()
            )
        }
    }

    /**
     * Disabled and without a tap target, so it only labels the section.
     */
    private fun addHeaderRow(builder: ViewModelBuilder) {
        with(builder.addRow(RowOrder.Header.toString())) {
            withIdentifier(ComponentIdentifier.DefaultHeaderV2)
            withModelIdentifier(DeprecatedModelIdentifier.ACCOUNT_HEADER.name)
            withPriority(RowOrder.Header.ordinal)
            withTitle(StringResolver.getString(R.string.moreTab_accountSettings_text))
            emphasized(true)
            withEnabled(false)
        }
    }

    private fun openManageAccount() {
        // The URL is resolved at tap time rather than when the row is built.
        openUrlUseCase.open(getManageAuthenticationAccountUrlUseCase.invoke())
    }

    /**
     * Blocks the calling thread until the suspend check returns.
     */
    private fun isEditAccountProfileSupported() = supportsEditAccountProfile.getBlocking()

    /**
     * Returns null when the use case's result is a failure.
     */
    private fun authorizedUser(): AuthorizedUser? = getAuthorizedUserUseCase.getCurrentUser().getOrNull()

    /**
     * Builds the name with fallbacks. First name F and last name L give "F L". A first name alone
     * gives "F " with a trailing space. If neither is set, the email is used. If nothing is set,
     * the unknown_value string is used.
     */
    private fun displayName() =
        StringBuilder().apply {
            if (authorizedUser()?.firstName.isNullOrEmpty().not()) {
                append(authorizedUser()?.firstName)
                append(" ")
            }
            if (authorizedUser()?.lastName.isNullOrEmpty().not()) {
                append(authorizedUser()?.lastName)
            }
            // The builder is empty only when neither name part was appended, so a name always
            // takes precedence over the email.
            if (toString().isEmpty()) {
                if (authorizedUser()?.email.isNullOrEmpty().not()) {
                    append(authorizedUser()?.email)
                }
            }
            if (toString().isEmpty()) {
                append(StringResolver.getString(R.string.unknown_value))
            }
        }.toString()

    /**
     * Returns true if any recognized action ran or the CRM view URI was handled. A null wrapper or
     * target returns false.
     */
    override fun recyclerViewItemAction(componentWrapper: ComponentTag?): Boolean {
        var result = false

        componentWrapper?.let { it ->
            it.target()?.let {
                // Every action on the target is processed in order, so a single tap can trigger
                // several actions.
                it.actions().forEach {
                    when (it) {
                        ActionIdentifier.OPEN_LINK_MANAGE_ACCOUNT.name -> {
                            analytics.trackManageAccountTapped()
                            openManageAccount()
                        }
                        ActionIdentifier.SIGN_OUT.name -> {
                            analytics.trackSignOutTapped()
                            viewActions?.sendEvent { signOut() }
                        }

                        // Unknown actions are not counted as handled
                        else -> return@forEach
                    }
                    result = true
                }
                // Checked independently of the actions loop, so one target could both fire actions
                // and navigate.
                when (it.viewUri()) {
                    ViewURI.CRM_PROFILE_VIEW -> {
                        // Blocks the calling thread to choose between the EditProfileView screen
                        // and the fragment that FragmentFactory2 creates for the same URI.
                        if (runBlocking { supportsEditProfileParchView.invoke() }) {
                            viewActions?.sendEvent { navigateTo(EditProfileView()) }
                        } else {
                            viewActions?.sendEvent { navigateTo(FragmentFactory2.createFragment(it.viewUri())) }
                        }
                        analytics.trackProfileSelected()
                        result = true
                    }

                    else -> {}
                }
            }
        }
        return result
    }

    /**
     * A new context is built on each access, but it always shares the same job, so all launched
     * coroutines belong to one parent.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
