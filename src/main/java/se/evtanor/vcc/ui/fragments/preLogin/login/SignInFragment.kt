/*
 * Runs the sign-in form. It binds its views in onCreateView and builds a SignInViewModel in
 * onActivityCreated, or in onActivityResult if none exists yet. submitLogin cleans up the
 * username, checks the fields and, for the China region, the required permissions, then shows a
 * loading dialog and calls storeCredentialsAndLogin on the IO dispatcher. The view model reports
 * back through onLoginResult, which stores loginResultType and handles the error cases. The
 * loading dialog's onDialogCompleted then runs the cloud terms check, and handleLoginResult routes
 * to the bottom tabs, back, car sharing or role selection. Each dialog or screen this fragment
 * opens carries a request code that picks its branch in onActivityResult. In internal builds,
 * extra rows let the user switch server, cepmob, ICL, service-booking and luxe settings.
 */
package se.evtanor.vcc.ui.fragments.preLogin.login

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.android.material.textfield.TextInputLayout
import com.galrebex.uiviews.VOCButton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Locale

import org.koin.android.ext.android.inject

import se.evtanor.vcc.R
import se.evtanor.vcc.carsharing.ui.activities.CarSharingActivity
import se.evtanor.vcc.common.model.AlertType
import se.evtanor.vcc.common.model.RegionType
import se.evtanor.vcc.common.model.ServerEnvironment
import se.evtanor.vcc.config.BCStore
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.events.LoginResultType
import se.evtanor.vcc.hse.model.ICLEnvironment
import se.evtanor.vcc.managers.model.CepmobEnvironment
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.plugins.vocwidgets.VOCToolbar
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeEndPoint
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeEnvironment
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeRegion
import se.evtanor.vcc.servicebooking.api.source.xtime.EndPoint
import se.evtanor.vcc.ui.activities.AutoLoginState
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.ui.fragments.dialogs.ConfirmCancelDialogFragment
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmCancelIntentData
import se.evtanor.vcc.ui.fragments.dialogs.intentData.EnterTextDialogIntentData
import se.evtanor.vcc.ui.activities.CloudTermsAndConditionsActivity
import se.evtanor.vcc.ui.fragments.postlogin.manageCars.LoadingDialogFragmentType

import com.galrebex.auth.domain.usecase.RestartSignOutUseCase
import com.galrebex.auth.domain.usecase.SignOutType
import com.galrebex.auth.domain.usecase.SuspendBooleanSource
import com.galrebex.settings.legal.domain.termsandconditions.LastConsentedDocumentsFetcher
import com.galrebex.settings.legal.domain.termsandconditions.ShouldShowUpdatedTerms
import se.evtanor.vcc.config.AppConfig
import app.core.common.carsharing.intents.CarSharingIntents
import se.evtanor.vcc.managers.ServerSettings
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import logging.Logger
import se.evtanor.vcc.carsharing.analytics.CarSharingTracker
import se.evtanor.vcc.utils.BrowserLauncher
import app.core.common.helpers.validation.UsernameValidator
import app.crashes.CrashReporterProvider
import app.core.common.monitoring.NetworkClient
import se.evtanor.vcc.ui.fragments.FragmentFactory as ViewFragmentFactory
import se.evtanor.vcc.ui.fragments.dialogs.EnterTextDialogFragment
import app.core.common.ui.screens.dialogs.select.DialogCallback
import se.evtanor.vcc.ui.fragments.dialogs.SelectDialogFragment
import app.shared.core.ui.prelogin.signin.contract.SignInDelegate
import app.shared.core.ui.prelogin.signin.contract.SignInContract as SignInModel
import app.core.common.ui.screens.prelogin.signin.SignInNavigator
import app.core.common.ui.screens.shared.loading.LoadingDialogFragment
import app.core.common.ui.screens.shared.loading.LoadingDialogListener
import extensions.fragmentManagerOrNull
import resources.StringResources as ResourceStrings

import injection.android.scope.helpers.getScope

/**
 * Also passed as the back-stack tag when role selection is pushed in openRoleSelection.
 */
private const val TAG : String = "SignInFragment"
@Suppress("LargeClass")
class SignInFragment : BaseFragment(),
    SignInDelegate,
    LoadingDialogListener,
    View.OnClickListener,
    View.OnLongClickListener,
    View.OnTouchListener,
    DialogCallback {

    /**
     * Bundle key that keeps loginResultType across recreation. It is written in
     * onSaveInstanceState and read back in onCreate.
     */
    private val LOGIN_RESULT_KEY = "LoginResultType"

    /**
     * Hidden by onLoginResult's fallback branch and made visible again in onDialogTimeOut.
     */
    private lateinit var rootView: View
    private lateinit var usernameEditText: EditText
    private lateinit var passwordEditText: EditText
    private lateinit var usernameTextEditLayout: TextInputLayout
    private lateinit var passwordTextEditLayout: TextInputLayout
    private lateinit var regionDataTextView: TextView
    private lateinit var environmentTextView: TextView
    private lateinit var debugEnvironmentRow: LinearLayout
    private lateinit var debugCepmobEnvironmentRow: LinearLayout
    private lateinit var debugServiceBookingEnvironmentRow: LinearLayout
    private lateinit var debugICLEnvironmentRow: LinearLayout
    private lateinit var debugLuxeRegionRow: LinearLayout
    private lateinit var debugLuxeEnvironmentRow: LinearLayout
    private lateinit var cepmobEnvironmentTextView: TextView
    private lateinit var iclEnvironmentTextView: TextView
    private lateinit var serviceBookingEndPointTextView: TextView
    private lateinit var luxeRegionTextView: TextView
    private lateinit var luxeEnvironmentTextView: TextView
    /**
     * Shown while a sign-in is in progress and hidden again by the error branches and by the
     * dialog timeout.
     */
    private lateinit var viewCover: View
    private lateinit var signinTextView: VOCButton
    /**
     * Replaced by each showLoadingDialog call, so the dismiss paths always refer to the most
     * recently created dialog.
     */
    private lateinit var loadingDialogFragment: LoadingDialogFragment
    /**
     * Holds the environment dialog so that the mock-address result (request 2050) can close it
     * after the address is typed.
     */
    private lateinit var dialog: AlertDialog
    private lateinit var tracker: AnalyticsTracker
    private lateinit var viewModel: SignInModel
    /**
     * Taken from the fragment arguments in onActivityCreated. It supplies the extras for the
     * bottom tabs and decides whether an auto-login is tracked.
     */
    private var loginArguments: BundleArgumentLogin? = null
    /**
     * The last result from onLoginResult. onDialogCompleted and handleLoginResult branch on it,
     * and it survives recreation through the saved state.
     */
    private var loginResultType: LoginResultType? = null
    /**
     * Filled in onActivityCreated and offered by the long-press dialog. The position returned by
     * that dialog (request 2051) indexes this list.
     */
    private var hiddenAccounts: ArrayList<String> = ArrayList()

    val viewName: String
        get() = "login_view"

    private val className: String
        get() = this::class.java.simpleName

    /** Whether a user is signed in (the auth repository's isAuthenticated). */
    private val isAuthenticated: SuspendBooleanSource by inject()
    /**
     * Used when the role-selection result (3024) arrives while a user is authenticated. Without an
     * authenticated user, the view model's signOut is used instead.
     */
    private val signOutUseCase: RestartSignOutUseCase by inject()
    private val regionConfig: AppConfig by inject()
    /**
     * Passed to the view model. submitLogin also reads its region type to decide whether
     * permissions are needed.
     */
    private val regionProvider: ServerSettings by inject()
    /**
     * Despite the type, this fragment uses it only to record an auto-login in handleLoginResult.
     */
    private val screenNavigator: NetworkClient by inject()
    private val getDocumentsForConsent: LastConsentedDocumentsFetcher by inject()
    private val shouldShowUpdatedTerms: ShouldShowUpdatedTerms by inject()
    /**
     * Resolved from this fragment's scope, which onAttach links to the parent fragment's scope and
     * the host's scope before first use.
     */
    private val signInNavigator: SignInNavigator by getScope(this).inject()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        tracker = AnalyticsFactory.getTracker()
        activity?.let {
            // Needs the host activity. If the activity is null, the lateinit view model stays
            // unset until onActivityResult creates one.
            viewModel = SignInViewModel(
                it,
                this,
                settings,
                regionProvider
            )
            val toolbar = it.findViewById<VOCToolbar>(R.id.toolbar)
            toolbar.visibility = View.VISIBLE
            toolbar.title = ""
            setBackNavigationEnabled(true)
            val fragment = it as AppCompatActivity
            val actionBar = fragment.supportActionBar
            actionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // With no argument the whole block is skipped: nothing is prefilled and nothing is
        // submitted here, and onResume still fills the fields and redraws the labels.
        val login = arguments?.getSerializable(ARGUMENT_KEY) as BundleArgumentLogin?
        loginArguments = login
        if (login != null) {
            // Auto-login covers the form, shows the automatic-sign-in dialog and signs in with the
            // stored credentials on a Default-dispatcher coroutine. Clearing the arguments means a
            // recreated fragment finds no argument and does not sign in again.
            if (login.isAutoLogin == AutoLoginState.YES) {
                viewCover.visibility = View.VISIBLE
                activity?.let { showLoadingDialog(it, LoadingDialogFragmentType.AUTOMATIC_SIGN_IN) }
                GlobalScope.launch(Dispatchers.Default) {
                    viewModel.storeCredentialsAndLogin(viewModel.getUsername(), viewModel.getPassword())
                }
                arguments?.clear()
            } else if (login.isAutoLogin != AutoLoginState.FORCE_OPEN_ID) {
                setInputEnabled(true)
            }
            hiddenAccounts = ArrayList(
                listOf<String>(
                    "user.one@accounts.example",
                    "user.two@accounts.example",
                    "user.three@accounts.example",
                    "user.four@accounts.example",
                    "user.five@accounts.example",
                    "user.one@accounts.example",
                    "user.six@accounts.example",
                    "user.seven@accounts.example",
                    "user.eight@accounts.example",
                    "user.nine@accounts.example"
                )
            )
            // Focus goes to the first empty field. For example, a stored username with an empty
            // password focuses the password field; if both are filled, the sign-in button gets
            // focus.
            usernameEditText.setText(viewModel.getUsername())
            passwordEditText.setText(viewModel.getPassword())
            when {
                usernameEditText.text.toString().isEmpty() -> usernameEditText.requestFocus()
                passwordEditText.text.toString().isEmpty() -> passwordEditText.requestFocus()
                else -> signinTextView.requestFocus()
            }
            updateViews()
            // Checked after the fields are filled. FORCE_OPEN_ID with a non-blank stored username
            // and password submits at once through the normal validation path.
            if (login.isAutoLogin == AutoLoginState.FORCE_OPEN_ID &&
                viewModel.getUsername().isNotBlank() &&
                viewModel.getPassword().isNotBlank()
            ) {
                submitLogin()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // The cast allows null, so a missing key leaves loginResultType null.
            loginResultType = savedInstanceState.getSerializable(LOGIN_RESULT_KEY) as LoginResultType?
        }
    }

    /**
     * Links this fragment's scope to the parent fragment's scope, if any, and to the host's scope.
     * The host must be a LifecycleOwner or the cast throws. This runs before super.onAttach so
     * that signInNavigator can be resolved on first use.
     */
    private fun linkScopes(context: Context) {
        parentFragment?.also { getScope(this).linkTo(getScope(it)) }
        getScope(this).linkTo(getScope(context as LifecycleOwner))
    }

    override fun onAttach(context: Context) {
        linkScopes(context)
        super.onAttach(context)
    }

    /**
     * Turns the form (both fields and the sign-in button) on or off.
     */
    private fun setInputEnabled(enabled: Boolean) {
        usernameEditText.isEnabled = enabled
        passwordEditText.isEnabled = enabled
        signinTextView.isEnabled = enabled
    }

    /**
     * Any selection made in a SelectDialogFragment re-enables the sign-in button, whatever the
     * position.
     */
    override fun onItemSelected(view: View, position: Int) {
        signinTextView.isEnabled = true
    }

    /**
     * The block runs only when no terms screen was started. Otherwise the terms result (3013)
     * continues the flow through onActivityResult.
     */
    private fun checkTermsAndContinue(block: () -> Unit) {
        lifecycleScope.launch {
            if (!showCloudTermsAndConditions()) {
                block()
            }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun dismissLoadingDialog() {
        // Skipped when the fragment is not added. The catch also covers the case where no dialog
        // has been shown yet, and logs it.
        if (isAdded) {
            try {
                loadingDialogFragment.dismiss()
            } catch (exception: Exception) {
                Logger.e(className, exception)
            }
        }
    }

    /**
     * Reads the field into a local so that the when below works on a non-null value. For example,
     * VEHICLE_SELECTED goes to completeLogin, NoticeRejected opens car sharing, and an unlisted
     * type or a null result just re-enables the form.
     */
    private fun handleLoginResult() {
        val loginResultType = loginResultType
        if (loginResultType != null) {
            when (loginResultType) {
                LoginResultType.NO_RELATION,
                // Signed in with no car selected (none, or several to choose from): into the app
                LoginResultType.VEHICLES_AVAILABLE,
                LoginResultType.NO_VEHICLE_AVAILABLE,
                LoginResultType.FirstTimeLoginTimeout,
                LoginResultType.UNKNOWN_ERROR,
                LoginResultType.SERVER_ERROR -> navigateToBottomTabs()
                LoginResultType.LoginSuccessGotToken,
                LoginResultType.VEHICLE_SELECTED,
                LoginResultType.INVALID_REFRESH_TOKEN,
                LoginResultType.ACCOUNT_LOCKED -> completeLogin()
                LoginResultType.ReceivedNoticeSuccessGotToken,
                LoginResultType.ReceivedNoticeSuccess,
                LoginResultType.NoticeRejected -> navigateToCarSharing(true)
                LoginResultType.CarPairedError -> openRoleSelection()
                else -> setInputEnabled(true)
            }
        } else {
            setInputEnabled(true)
        }
        // Runs after the routing for every stored result, null included, whenever the fragment was
        // opened for auto-login.
        if (loginArguments?.isAutoLogin == AutoLoginState.YES) {
            screenNavigator.trackAutoLogin("signin_fragment")
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateViews() {
        // Does nothing without an activity. A Dev environment shows the server URL; the other
        // known environments show a fixed label; a null environment leaves the text as it was.
        activity?.let {
            @Suppress("ComplexCondition")
            viewModel.getServerEnvironment()?.let { environment ->
                when {
                    environment == ServerEnvironment.Dev -> environmentTextView.text = viewModel.getServerUrl()
                    environment == ServerEnvironment.Production -> environmentTextView.text = "Production"
                    environment == ServerEnvironment.Test -> environmentTextView.text = "Test"
                    environment == ServerEnvironment.MigTest -> environmentTextView.text = "MigTest"
                    environment == ServerEnvironment.Qa -> environmentTextView.text = "QA"
                }
            }
            regionDataTextView.text = viewModel.getRegionData()
            viewModel.getCepmobEnvironment()?.let {
                cepmobEnvironmentTextView.text = it.name
            }
            // Enabled only when the server environment is not Production, Qa or Dev, so Test,
            // MigTest or a null environment. showCepmobEnvironmentDialog does nothing while this
            // view is disabled.
            cepmobEnvironmentTextView.isEnabled = (viewModel.getServerEnvironment() in listOf(
                ServerEnvironment.Production,
                ServerEnvironment.Qa,
                ServerEnvironment.Dev
            )).not()
            viewModel.getIclEnvironment()?.let {
                iclEnvironmentTextView.text = it.name
            }

            viewModel.getServiceBookingEndPoint()?.let {
                // For example, STAGING is lowercased to "staging" and then capitalized to
                // "Staging".
                serviceBookingEndPointTextView.text = it.name.lowercase(Locale.getDefault()).capitalize()
            }
            // When no luxe region or environment is set, the label shows Europe or Development.
            // Only the label changes; nothing is stored in the view model.
            viewModel.getLuxeRegion()?.let {
                luxeRegionTextView.text = it.name.capitalize()
            } ?: run {
                luxeRegionTextView.text = LuxeRegion.EUROPE.name.capitalize()
            }

            viewModel.getLuxeEnvironment()?.let {
                luxeEnvironmentTextView.text = it.name.capitalize()
            } ?: run {
                luxeEnvironmentTextView.text = LuxeEnvironment.DEVELOPMENT.name.capitalize()
            }
        }
    }

    private fun openRoleSelection() {
        // Request 3023: a RESULT_OK from role selection signs in again with the typed credentials.
        val fragment = ViewFragmentFactory.createFragment(ViewURI.ROLE_SELECTION_VIEW)
        fragment.setTargetFragment(this, 3023)
        navigateTo(
            fragment,
            R.anim.pull_in_down,
            R.anim.view_no_fade,
            R.anim.view_no_fade,
            R.anim.push_out_down,
            TAG,
            true
        )
    }

    private fun showForgotPasswordDialog() {
        activity?.let {
            // The confirm dialog reports back with request 2037. RESULT_OK opens the
            // reset-password URL in a browser.
            val data = ConfirmCancelIntentData(
                ResourceStrings.getString(R.string.forgotPassword_title),
                ResourceStrings.getString(R.string.forgotPassword_dialog_text),
                ResourceStrings.getString(R.string.global_dialog_continue),
                ResourceStrings.getString(R.string.global_cancel_button)
            )
            val dialogFragment = ConfirmCancelDialogFragment.newInstance(data)

            dialogFragment.setTargetFragment(this, 2037)
            val fragmentManager = fragmentManagerOrNull()
            fragmentManager?.let { fragmentManager ->
                dialogFragment.show(fragmentManager, "Forgot password")
            }
        }
    }

    private fun submitLogin() {
        activity?.let {
            val writePermissionGranted = ContextCompat.checkSelfPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
            val fineLocationPermissionGranted =
                ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
            // && binds tighter than ||, so permissions are needed only in the China region, where
            // both must be granted. Outside China the login always proceeds.
            if (regionProvider.getRegionType() != RegionType.China ||
                writePermissionGranted &&
                fineLocationPermissionGranted
            ) {
                // Disabled before validation. showLoginError or a later onLoginResult is what
                // enables it again.
                signinTextView.isEnabled = false
                // Have to replace "Fullwidth plus Sign" with standard '+'
                val username = usernameEditText.text.toString()
                    .trim(' ')
                    .replace(" ", "")
                    .replace("\uFF0B", "+")
                    .replace("\u5341", "+")
                when {
                    // The cleaned username must pass either the email check or the phone check
                    // from UsernameValidator. Otherwise the form shows its error and stops.
                    !UsernameValidator.isValidEmail(username) && !UsernameValidator.isValidPhone(username) -> {
                        showLoginError()
                        return
                    }
                    else -> {
                        usernameTextEditLayout.isErrorEnabled = false
                        usernameTextEditLayout.error = ""
                    }
                }
                val password = passwordEditText.text.toString()
                // Only an empty password is rejected here; any other value is left to the server.
                if (password.length < 1) {
                    showLoginError()
                    return
                } else {
                    passwordTextEditLayout.isErrorEnabled = false
                    passwordTextEditLayout.error = ""
                }
                // The loading dialog is shown first, then the form is covered, then the sign-in is
                // launched. The dialog's listener callbacks later drive onDialogCompleted.
                showLoadingDialog(it,
                    LoadingDialogFragmentType.SIGN_IN
                )
                viewCover.visibility = View.VISIBLE
                signIn(username, password)
            } else {
                // Lists only the missing permissions. Request 3005 comes back in
                // onRequestPermissionsResult, which calls submitLogin again if all were granted.
                val permissions = mutableListOf<String>()
                // If we don't have the permission
                if (!writePermissionGranted) {
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                if (!fineLocationPermissionGranted) {
                    permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
                }
                if (permissions.size > 0) {
                    requestPermissions(permissions.toTypedArray(), 3005)
                }
            }
        }
    }

    private fun navigateToBottomTabs() {
        activity?.let {
            val intent = Intent(activity, BottomTabsActivity::class.java)
            // Clears the existing task so that the bottom tabs become the new root, and this
            // activity is finished below.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Passes on the fragment type and vehicle id from the login arguments, so the tabs can
            // open a specific screen.
            loginArguments?.let {
                intent.putExtra("INTENT_FRAGMENT_TYPE", it.fragmentType)
                intent.putExtra("INTENT_VEHICLE_ID", it.vehicleId)
            }
            if (CarSharingIntents.isCarSharingIntent(it.intent)) {
                intent.putExtra("car_sharing_push_notification", true)
            }
            startActivity(intent)
            activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            CarSharingTracker().trackLoginCompleted()
            activity?.finish()
        }
    }

    private fun navigateToCarSharing(hasReceivedToken: Boolean) {
        activity?.let {
            val intent = Intent(activity, CarSharingActivity::class.java)
            intent.putExtra(
                "INTENT_CAR_SHARING_TOKEN_RECEIVED",
                hasReceivedToken
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            if (CarSharingIntents.isCarSharingIntent(it.intent)) {
                CarSharingIntents.setPushNotificationFlag(true, intent)
            }
            // Started from the host activity with request code 1, so the result goes to the
            // activity, not to this fragment. The activity is not finished here.
            it.startActivityForResult(intent, 1)
            it.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    private fun completeLogin() {
        // Goes back through the scoped navigator, records the completed login, then finishes the
        // host activity.
        signInNavigator.navigateBack()
        CarSharingTracker().trackLoginCompleted()
        activity?.finish()
    }

    private fun showRegionDialog() {
        if (isAdded) {
            val fragmentManager = fragmentManagerOrNull()
            val transaction = fragmentManager?.beginTransaction()
            val prev = fragmentManager?.findFragmentByTag("dialog")
            // Removes any fragment tagged "dialog", which is also the tag showLoadingDialog uses,
            // so a showing loading dialog is removed as well.
            if (prev != null) {
                transaction?.remove(prev)
            }
            transaction?.commit()
            var dialogFragment = SelectDialogFragment.newInstanceWithRes(R.string.serverRegion_title,
                R.array.all_server_regions
            )
            // For that one store value, outside internal builds, only the China list is offered.
            // The choice comes back with request 2052.
            if (regionConfig.getBCStore() == BCStore.BAIDU && !regionConfig.isInternal()) {
                dialogFragment =
                    SelectDialogFragment.newInstanceWithRes(R.string.serverRegion_title,
                        R.array.server_regions_only_china
                    )
            }
            dialogFragment.setTargetFragment(this, 2052)
            fragmentManager?.let { fragmentManager ->
                dialogFragment.show(fragmentManager, "RegionListDialogFragment")
            }
        }
    }

    /**
     * Ignored when no activity is attached. The result is stored before the switch so that
     * onDialogCompleted and handleLoginResult can act on it later.
     */
    override fun onLoginResult(loginResultType: LoginResultType) {
        activity?.let {
            setInputEnabled(true)
            this.loginResultType = loginResultType
            signinTextView.isEnabled = true
            when (loginResultType) {
                LoginResultType.ACCOUNT_LOCKED -> {
                    dismissLoadingDialog()
                    showLoginError()
                    viewCover.visibility = View.GONE
                }
                LoginResultType.INVALID_REFRESH_TOKEN -> {
                    dismissLoadingDialog()
                    showErrorDialog(
                        ResourceStrings.getString(R.string.login_expired_title),
                        ResourceStrings.getString(R.string.login_expired_text)
                    )
                    viewCover.visibility = View.GONE
                }
                // Hands result code 2033 to the host activity and signs out. The loading dialog is
                // dismissed, but the cover stays visible.
                LoginResultType.CarPairedError -> {
                    dismissLoadingDialog()
                    activity?.setResult(2033)
                    viewModel.signOut()
                }
                LoginResultType.FirstTimeLoginTimeout -> {
                    dismissLoadingDialog()
                    showErrorDialog(
                        ResourceStrings.getString(R.string.login_sign_in_timed_out_title),
                        ResourceStrings.getString(R.string.login_sign_in_timed_out_body)
                    )
                    signinTextView.isEnabled = true
                    viewCover.visibility = View.GONE
                }
                LoginResultType.UNKNOWN_ERROR, LoginResultType.SERVER_ERROR -> {
                    dismissLoadingDialog()
                    showErrorDialog(
                        ResourceStrings.getString(R.string.login_error_title),
                        ResourceStrings.getString(R.string.global_clientError_UnsepecifiedServerError)
                    )
                    viewCover.visibility = View.GONE
                }
                // Updates the account details, then opens role selection only if no terms screen
                // had to be shown first.
                LoginResultType.NO_RELATION -> {
                    viewModel.updateAccountDetails()
                    checkTermsAndContinue {
                        openRoleSelection()
                    }
                    viewCover.visibility = View.GONE
                }
                LoginResultType.ReceivedNoticeSuccess, LoginResultType.NoticeRejected -> {
                    loadingDialogFragment.dismissSafely()
                    signinTextView.isEnabled = true
                }
                // Finishes the sign-in at once, without waiting for the loading dialog's
                // callbacks.
                LoginResultType.LoginSuccessGotToken -> completeLogin()
                else -> {
                    // Every other result hides the whole form and dismisses the loading dialog.
                    // This branch does not navigate by itself.
                    rootView.visibility = View.GONE
                    loadingDialogFragment.dismissSafely()
                }
            }
        }
    }

    private fun showAlertView(alertType: AlertType, targetRequest: Int?) {
        val customDataHolder = ComponentCustomDataHolder()
        customDataHolder.putCustomData(ComponentCustomDataKey.AlertType, alertType)
        val fragment = ViewFragmentFactory.createFragment(ViewURI.ALERT_VIEW, customDataHolder)
        // With a request code, the alert's result comes back here. 3054 leads to the bottom tabs
        // and 3023 signs in again.
        targetRequest?.let {
            fragment.setTargetFragment(this, it)
        }
        navigateTo(fragment, 0, 0, 0, 0, null, true)
    }

    private fun showLoginAlert(loginResultType: LoginResultType?) {
        when (loginResultType) {
            // Only these three types show an alert. Any other type, null included, does nothing.
            LoginResultType.UNKNOWN_ERROR ->
                showAlertView(AlertType.UnexpectedError, 3054)
            LoginResultType.NO_NETWORK ->
                showAlertView(AlertType.NoInternet, 3023)
            LoginResultType.ACCOUNT_LOCKED ->
                showAlertView(AlertType.UserAccountLocked, null)
            else -> {}
        }
    }

    private fun showLoginError() {
        usernameTextEditLayout.isErrorEnabled = true
        // A single-space error turns on the username field's error state with no visible message.
        // Only the password field shows the text.
        usernameTextEditLayout.error = " "
        // When the username layout has exactly two children, the second one is hidden.
        if (usernameTextEditLayout.childCount == 2) {
            usernameTextEditLayout.getChildAt(1).visibility = View.GONE
        }
        signinTextView.isEnabled = true
        passwordTextEditLayout.isErrorEnabled = true
        passwordTextEditLayout.error = ResourceStrings.getString(R.string.login_authentication_failed2)
        passwordEditText.isEnabled = true
    }

    private fun showCepmobEnvironmentDialog() {
        if (cepmobEnvironmentTextView.isEnabled) {
            activity?.let {
                val spinner = Spinner(it)
                val cepmobEnvironmentList = viewModel.getCepmobEnvironmentNames()

                val spinnerArrayAdapter = ArrayAdapter(it, R.layout.single_choice_item, cepmobEnvironmentList)
                spinner.adapter = spinnerArrayAdapter
                // The first item is always preselected. Position 0 is prod, 1 test1, 2 test2; 3
                // and any higher position give qa.
                AlertDialog.Builder(it).setSingleChoiceItems(spinnerArrayAdapter, 0) { dial, which ->
                    val cepmobEnvironment = when (which) {
                        0 -> CepmobEnvironment.prodEnvironment
                        1 -> CepmobEnvironment.test1Environment
                        2 -> CepmobEnvironment.test2Environment
                        3 -> CepmobEnvironment.qaEnvironment
                        else -> { CepmobEnvironment.qaEnvironment }
                    }
                    viewModel.setCepmobEnvironment(cepmobEnvironment)
                    updateViews()
                    dial.dismiss()
                }.create().show()
            }
        }
    }
    /**
     * Returns true only when the terms screen was started; the loading dialog is dismissed at that
     * point. The documents the user has to consent to come from the cloud (the fetch the tabs use
     * too); when they can't be fetched or need no new consent it returns false and logs nothing.
     * The screen is the built CloudTermsAndConditionsActivity (updated terms view).
     */
    private suspend fun showCloudTermsAndConditions(): Boolean {

        // A failed fetch returns false, so the caller goes on as if there were no terms to accept.
        val documents = getDocumentsForConsent().getOrNull() ?: return false
        if (!shouldShowUpdatedTerms.shouldShowUpdatedTerms(documents)) {
            return false
        }

        // We should not show the screen if we dont have the privacy links
        if (documents.privacyNotices.isEmpty()) {
            // The terms screen needs privacy notices. An empty list is tracked as an error, and
            // the flow continues without the screen.
            tracker.trackEvent("error", "none|display_updated_terms_for_services_view", "error: Privacy Notice is null")
            return false
        }

        val host = activity ?: return false
        val intent = Intent(host, CloudTermsAndConditionsActivity::class.java)
        intent.putExtra("EXTRA_LEGAL_CONSENT_DOCUMENTS", documents)
        // Request 3013: RESULT_OK runs handleLoginResult, and anything else re-enables the form.
        // The loading dialog is dismissed once the screen has started.
        startActivityForResult(intent, 3013)
        dismissLoadingDialog()
        // screen has been started
        return true
    }

    private fun showEnvironmentDialog() {
        activity?.let {
            val spinner = Spinner(it)
            val environmentList = viewModel.getEnvironmentNames()
            val spinnerArrayAdapter = ArrayAdapter(it, R.layout.single_choice_item, environmentList)
            spinner.adapter = spinnerArrayAdapter
            // The first item is always preselected. Positions 0 to 3 apply fixed presets; Test and
            // MigTest leave the ICL setting unchanged, and MigTest leaves cepmob unchanged too.
            dialog = AlertDialog.Builder(it).setSingleChoiceItems(spinnerArrayAdapter, 0) { dial, which ->
                when (which) {
                    0 -> {
                        viewModel.setServerEnvironment(ServerEnvironment.Production)
                        viewModel.setCepmobEnvironment(CepmobEnvironment.prodEnvironment)
                        viewModel.setServiceBookingEndPoint(EndPoint.STAGING)
                        viewModel.setIclEnvironment(ICLEnvironment.PROD)
                        updateViews()
                    }
                    1 -> {
                        viewModel.setServerEnvironment(ServerEnvironment.Qa)
                        viewModel.setCepmobEnvironment(CepmobEnvironment.qaEnvironment)
                        viewModel.setServiceBookingEndPoint(EndPoint.QA)
                        viewModel.setIclEnvironment(ICLEnvironment.STAGING)
                        updateViews()
                    }
                    2 -> {
                        viewModel.setServerEnvironment(ServerEnvironment.Test)
                        viewModel.setCepmobEnvironment(CepmobEnvironment.test1Environment)
                        viewModel.setServiceBookingEndPoint(EndPoint.LOCALHOST)
                        updateViews()
                    }
                    3 -> {
                        viewModel.setServerEnvironment(ServerEnvironment.MigTest)
                        viewModel.setServiceBookingEndPoint(EndPoint.LOCALHOST)
                        updateViews()
                    }
                    // Asks for a mock server address. Request 2050 stores it as a Dev custom URL
                    // and closes this dialog.
                    4 -> {
                        val fragment = EnterTextDialogFragment.newInstance(EnterTextDialogIntentData("Input", "Fill in your mock server address"))
                        fragment.setTargetFragment(this, 2050)
                        val fragmentManager = fragmentManagerOrNull()
                        fragmentManager?.let { fragmentManager ->
                            fragment.show(fragmentManager, "Dialog_Fragment")
                        }
                    }
                    else -> {
                        viewModel.setServerEnvironment(ServerEnvironment.Dev)
                        viewModel.setCustomUrl(viewModel.getEnvironmentNames()[which])
                        viewModel.setCepmobEnvironment(CepmobEnvironment.qaEnvironment)
                        viewModel.setServiceBookingEndPoint(EndPoint.QA)
                        updateViews()
                    }
                }
                dial.dismiss()
            }.create()
            dialog.show()
        }
    }

    private fun showHideAccountDialog() {
        // Lists hiddenAccounts, and the result comes back with request 2051. onLongClick opens it
        // only in debug builds.
        val selectDialogFragment = SelectDialogFragment.newInstance("Hide feature. Fill in stored account", hiddenAccounts)
        selectDialogFragment.setTargetFragment(this, 2051)
        val fragmentManager = fragmentManagerOrNull()
        fragmentManager?.let { fragmentManager ->
            selectDialogFragment.show(fragmentManager, "ListDialogFragment")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // After recreation a result can arrive before onActivityCreated has run, so the view model
        // is built here first. It stays unset if there is no activity.
        if (!this::viewModel.isInitialized) {
            activity?.let {
                viewModel = SignInViewModel(
                    it,
                    this,
                    settings,
                    regionProvider
                )
            }
        }
        when {
            requestCode == 2037 && resultCode == RESULT_OK -> {
                context?.let {
                    BrowserLauncher().launch(Uri.parse(viewModel.getResetPasswordUrl()), it)
                }
            }
            requestCode == 3024 && resultCode == RESULT_OK -> {
                // Runs on GlobalScope, so the sign-out carries on even if this fragment is
                // destroyed.
                GlobalScope.launch {
                    if (isAuthenticated()) {
                        signOutUseCase(SignOutType.NORMAL)
                    } else {
                        viewModel.signOut()
                    }
                }
            }
            // Shared by role selection and the no-internet alert. On RESULT_OK it signs in again
            // with the typed username, trimmed of spaces, and the typed password.
            requestCode == 3023 -> {
                if (resultCode == RESULT_OK) {
                    activity?.let { showLoadingDialog(it, LoadingDialogFragmentType.SIGN_IN) }
                    viewModel.storeCredentialsAndLogin(
                        usernameEditText.text.toString().trim(' '),
                        passwordEditText.text.toString()
                    )
                    viewCover.visibility = View.VISIBLE
                }
            }
            requestCode == 2050 && resultCode == RESULT_OK -> {
                if (intent != null) {
                    val serverUrl = intent.getStringExtra("se.evtanor.vcc.RESULT_INPUT")
                    // The environment dialog is closed only when the result carries an intent. A
                    // missing address still switches the environment to Dev.
                    dialog.dismiss()
                    serverUrl?.let { viewModel.setCustomUrl(it) }
                    viewModel.setServerEnvironment(ServerEnvironment.Dev)
                    updateViews()
                }
            }
            requestCode == 2052 -> {
                if (resultCode == RESULT_OK && intent != null) {
                    val itemPosition = intent.getIntExtra("se.evtanor.vcc.ui.fragments.dialogs.SelectDialog.SELECTED_POSITION", -1)
                    if (itemPosition > -1) {
                        // Positions follow the order of the region arrays, starting with Europe at
                        // 0. An unknown position throws in debug builds and is otherwise ignored.
                        when (itemPosition) {
                            0 -> viewModel.setRegionType(RegionType.Europe)
                            1 -> viewModel.setRegionType(RegionType.NorthAmerica)
                            2 -> viewModel.setRegionType(RegionType.SouthAmerica)
                            3 -> viewModel.setRegionType(RegionType.China)
                            4 -> viewModel.setRegionType(RegionType.Africa)
                            5 -> viewModel.setRegionType(RegionType.Oceania)
                            else -> {
                                if (regionConfig.isDebugBuild()) {
                                    throw java.lang.UnsupportedOperationException("Invalid regionType")
                                }
                            }
                        }
                        updateViews()
                        // For internal builds, the service-booking row stays visible only for
                        // positions 0 and 1. onResume shows every debug row again.
                        if (regionConfig.isInternal()) {
                            debugServiceBookingEnvironmentRow.visibility =
                                if (itemPosition > 1) View.GONE else View.VISIBLE
                        }
                    }
                }
                // Runs even when the result carries no position. A cancel re-enables the form;
                // RESULT_OK runs handleLoginResult with the stored result.
                if (resultCode != RESULT_OK) {
                    setInputEnabled(true)
                } else {
                    handleLoginResult()
                }
            }
            requestCode == 2051 && resultCode == RESULT_OK -> {
                if (intent != null) {
                    val itemPosition = intent.getIntExtra("se.evtanor.vcc.ui.fragments.dialogs.SelectDialog.SELECTED_POSITION", -1)
                    if (itemPosition > -1) {
                        // The position indexes hiddenAccounts directly, and the password is picked
                        // by comparing the chosen account name.
                        val account = hiddenAccounts[itemPosition]
                        val password =
                            if (account == "user.ten@accounts.example") {
                            "PASSWORD_PLACEHOLDER_1"
                        } else if (account.equals("user.one@accounts.example", ignoreCase = true) ||
                            account == "user.two@accounts.example"
                        ) {
                            "PASSWORD_PLACEHOLDER_2"
                        } else {
                            "PASSWORD_PLACEHOLDER_3"
                        }
                        usernameEditText.setText(account)
                        passwordEditText.setText(password)
                    }
                }
            }
            requestCode == 3013 -> {
                if (resultCode == RESULT_OK) {
                    handleLoginResult()
                } else {
                    setInputEnabled(true)
                }
            }
            // Opens the bottom tabs whatever the result code from the unexpected-error alert.
            requestCode == 3054 -> {
                navigateToBottomTabs()
                CarSharingTracker().trackSignIn()
            }
        }
    }

    override fun onClick(view: View?) {
        view?.let {
            when (view.id) {
                R.id.fragment_signin_linearlayout_region_row -> {
                    // For that one store value, outside internal builds, the region row ignores
                    // taps and tracks nothing.
                    if (regionConfig.getBCStore() == BCStore.BAIDU && !regionConfig.isInternal()) {
                        return
                    }
                    showRegionDialog()
                    tracker.track(
                        "ux|interaction",
                        "login_view|region_select"
                    )
                }
                R.id.fragment_signin_textview_forgot_password -> {
                    showForgotPasswordDialog()
                    tracker.track(
                        "ux|interaction",
                        "login_view|forgot_password"
                    )
                }
                R.id.fragment_signin_textview_sign_in -> {
                    submitLogin()
                    tracker.track(
                        "ux|interaction",
                        "login_view|login"
                    )
                }
                R.id.fragment_signin_linearlayout_debug_environment_row -> {
                    showEnvironmentDialog()
                }
                R.id.fragment_signin_linearlayout_debug_cepmob_environment_row -> {
                    showCepmobEnvironmentDialog()
                }
                R.id.fragment_signin_linearlayout_debug_icl_environment_row -> {
                    showIclEnvironmentDialog()
                }
                R.id.fragment_signin_linearlayout_debug_car_service_boooking_row -> {
                    showServiceBookingDialog()
                }
                R.id.fragment_signin_linearlayout_debug_luxe_region_row -> {
                    showLuxeRegionDialog()
                }
                R.id.fragment_signin_linearlayout_debug_luxe_environment_row -> {
                    showLuxeEnvironmentDialog()
                }
                else -> throw java.lang.UnsupportedOperationException("Pressed on ID: ${view.id}")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_signin, container, false)
        rootView = view
        usernameEditText = view.findViewById(R.id.fragment_signin_edittext_username)
        passwordEditText = view.findViewById(R.id.fragment_signin_edittext_password)
        usernameTextEditLayout = view.findViewById(R.id.fragment_signin_textinputlayout_username)
        passwordTextEditLayout = view.findViewById(R.id.fragment_signin_textinputlayout_password)
        regionDataTextView = view.findViewById(R.id.fragment_signin_textview_region_data)
        environmentTextView = view.findViewById(R.id.fragment_signin_textview_environment_data)
        debugEnvironmentRow = view.findViewById(R.id.fragment_signin_linearlayout_debug_environment_row)
        debugCepmobEnvironmentRow = view.findViewById(R.id.fragment_signin_linearlayout_debug_cepmob_environment_row)
        debugServiceBookingEnvironmentRow = view.findViewById(R.id.fragment_signin_linearlayout_debug_car_service_boooking_row)
        debugICLEnvironmentRow = view.findViewById(R.id.fragment_signin_linearlayout_debug_icl_environment_row)
        debugLuxeRegionRow = view.findViewById(R.id.fragment_signin_linearlayout_debug_luxe_region_row)
        debugLuxeEnvironmentRow = view.findViewById(R.id.fragment_signin_linearlayout_debug_luxe_environment_row)
        cepmobEnvironmentTextView = view.findViewById(R.id.fragment_signin_textview_cepmob_environment_data)
        iclEnvironmentTextView = view.findViewById(R.id.fragment_signin_textview_icl_environment_data)
        serviceBookingEndPointTextView = view.findViewById(R.id.fragment_signin_textview_car_service_booking_data)
        luxeRegionTextView = view.findViewById(R.id.fragment_signin_textview_luxe_region_data)
        luxeEnvironmentTextView = view.findViewById(R.id.fragment_signin_textview_luxe_environment_data)
        viewCover = view.findViewById(R.id.fragment_signin_view_cover)

        view.findViewById<View>(R.id.fragment_signin_linearlayout_region_row).setOnClickListener(this)
        view.findViewById<View>(R.id.fragment_signin_textview_forgot_password).setOnClickListener(this)
        // The forgot-password link has both listeners: a tap asks to reset the password, and a
        // long press opens the hidden-accounts list in debug builds.
        view.findViewById<View>(R.id.fragment_signin_textview_forgot_password).setOnLongClickListener(this)
        view.findViewById<View>(R.id.fragment_signin_linearlayout_debug_environment_row).setOnClickListener(this)
        view.findViewById<View>(R.id.fragment_signin_linearlayout_debug_cepmob_environment_row).setOnClickListener(this)
        view.findViewById<View>(R.id.fragment_signin_linearlayout_debug_icl_environment_row).setOnClickListener(this)
        debugServiceBookingEnvironmentRow.setOnClickListener(this)
        debugLuxeRegionRow.setOnClickListener(this)
        debugLuxeEnvironmentRow.setOnClickListener(this)

        // Touching either field clears the error state through onTouch.
        usernameEditText.setOnTouchListener(this)
        passwordEditText.setOnTouchListener(this)

        signinTextView = view.findViewById(R.id.fragment_signin_textview_sign_in)
        signinTextView.setOnClickListener(this)
        return view
    }

    /**
     * NO_NETWORK and UNKNOWN_ERROR show an alert view and stop. Every other stored result
     * marks sign-in complete, then runs the terms check, then handleLoginResult. Nothing happens
     * when no result is stored.
     */
    override fun onDialogCompleted() {
        loginResultType?.let {
            when (it) {
                LoginResultType.NO_NETWORK, LoginResultType.UNKNOWN_ERROR -> {
                    dismissLoadingDialog()
                    showLoginAlert(loginResultType)
                    // Posted to the current thread's looper, so the cover is hidden after the
                    // alert navigation has been queued.
                    Handler().post { viewCover.visibility = View.GONE }
                    return
                }
                else -> {
                    viewModel.updateAccountDetails()
                    checkTermsAndContinue {
                        handleLoginResult()
                    }
                }
            }
        }
    }

    override fun onDialogCreated() {}

    override fun onDialogTimeOut() {
        // Reports the timeout as a non-fatal crash, then shows the form again, uncovered and
        // enabled.
        CrashReporterProvider.createCrashReporter().reportNonFatal(Exception("Signinfragment dialog timeout"))
        rootView.visibility = View.VISIBLE
        viewCover.visibility = View.GONE
        setInputEnabled(true)
    }

    override fun onLongClick(view: View): Boolean {
        // Returns false for any other view or build type, so the long press is not consumed.
        if (view.id == R.id.fragment_signin_textview_forgot_password && regionConfig.isDebugBuild()) {
            showHideAccountDialog()
            return true
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        // Saves the typed fields to the view model. onResume writes them back into the fields,
        // which keeps the input across pauses.
        viewModel.updateCredentials(usernameEditText.text.toString(), passwordEditText.text.toString())
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 3005) {
            var granted = true
            // Any single denial blocks the retry. An empty result array leaves granted true, so
            // submitLogin runs again.
            for (grantResult in grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    granted = false
                }
            }
            if (granted) {
                // Retry login now when user has provided permission
                submitLogin()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        listOf(
            debugEnvironmentRow,
            debugCepmobEnvironmentRow,
            debugServiceBookingEnvironmentRow,
            debugICLEnvironmentRow,
            debugLuxeRegionRow,
            debugLuxeEnvironmentRow
        ).forEach {
            // Recomputed on every resume. Internal builds show all six debug rows, which undoes
            // any hiding done by the region result.
            it.visibility = if (regionConfig.isInternal()) View.VISIBLE else View.GONE
        }
        usernameEditText.setText(viewModel.getUsername())
        passwordEditText.setText(viewModel.getPassword())
        updateViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // loginResultType may be null. onCreate reads it back through a nullable cast.
        outState.putSerializable(LOGIN_RESULT_KEY, loginResultType)
        super.onSaveInstanceState(outState)
    }

    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        if (view?.id == R.id.fragment_signin_edittext_username || view?.id == R.id.fragment_signin_edittext_password) {
            // Clears the error state of both fields together, so the password message goes away
            // even when only the username field is touched.
            if (usernameTextEditLayout.isErrorEnabled || passwordTextEditLayout.isErrorEnabled) {
                usernameTextEditLayout.isErrorEnabled = false
                passwordTextEditLayout.isErrorEnabled = false
            }
        }
        // Returning false lets the field handle the touch as usual, for focus and the cursor.
        return false
    }

    private fun showServiceBookingDialog() {

        activity?.let {
            val spinner = Spinner(it)
            // The options depend on the server environment. For example, Production offers
            // PRODUCTION and STAGING; Qa, Dev or a null environment offer only QA.
            val serviceBookingEndPoints : List<EndPoint> = when (viewModel.getServerEnvironment()) {
                ServerEnvironment.Production ->
                    listOf(EndPoint.PRODUCTION, EndPoint.STAGING)
                ServerEnvironment.Test ->
                    listOf(EndPoint.LOCALHOST)
                ServerEnvironment.MigTest ->
                    listOf(EndPoint.LOCALHOST)
                else -> listOf(EndPoint.QA)
            }
            val spinnerArrayAdapter = ArrayAdapter(it, R.layout.single_choice_item, serviceBookingEndPoints)
            spinner.adapter = spinnerArrayAdapter
            AlertDialog
                .Builder(it)
                .setSingleChoiceItems(spinnerArrayAdapter, 0, DialogInterface.OnClickListener { dial, which ->
                    viewModel.setServiceBookingEndPoint(serviceBookingEndPoints[which])
                    updateViews()
                    dial.dismiss()
                })
                .create().show()
        }
    }

    private fun showIclEnvironmentDialog() {

        activity?.let {
            val spinner = Spinner(it)
            val iclEnvironmentList = viewModel.getIclEnvironmentNames()
            val spinnerArrayAdapter = ArrayAdapter(it, R.layout.single_choice_item, iclEnvironmentList)
            spinner.adapter = spinnerArrayAdapter
            // Converts the chosen name back with ICLEnvironment.valueOf, so the names listed must
            // match the enum constants exactly.
            val listener = DialogInterface.OnClickListener { dial, which ->
                spinnerArrayAdapter.getItem(which)?.let { name ->
                    viewModel.setIclEnvironment(ICLEnvironment.valueOf(name))
                }
                updateViews()
                dial.dismiss()
            }
            AlertDialog
                .Builder(it)
                .setSingleChoiceItems(spinnerArrayAdapter, 0, listener)
                .create().show()
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun showLoadingDialog(activity: FragmentActivity,
                                  loadingDialogFragmentType: LoadingDialogFragmentType) {
        // A new dialog is created and assigned even when it is not shown: if the activity is
        // finishing or there is no fragment manager, the method returns early. Exceptions from
        // show are reported as non-fatal.
        loadingDialogFragment = LoadingDialogFragment.newInstance(loadingDialogFragmentType)
        loadingDialogFragment.setListener(this)
        try {
            if (activity.isFinishing) return
            val fragmentManager = fragmentManagerOrNull() ?: return
            loadingDialogFragment.show(fragmentManager, "dialog")
        } catch (exception: Exception) {
            CrashReporterProvider.createCrashReporter().reportNonFatal(exception)
        }
    }

    private fun showLuxeEnvironmentDialog() {
        activity?.let {
            val spinner = Spinner(it)
            val luxeEnvironmentList = listOf<LuxeEnvironment>(
                LuxeEnvironment.DEVELOPMENT,
                LuxeEnvironment.STAGING,
                LuxeEnvironment.PRODUCTION
            )
            val spinnerArrayAdapter = ArrayAdapter(it, R.layout.single_choice_item, luxeEnvironmentList)
            spinner.adapter = spinnerArrayAdapter
            // Positions outside 0 to 2 fall back to DEVELOPMENT. The luxe endpoint is then
            // recomputed from the region and this environment.
            AlertDialog.Builder(it).setSingleChoiceItems(spinnerArrayAdapter, 0) { dial, which ->
                val luxeEnvironment = when (which) {
                    0 -> LuxeEnvironment.DEVELOPMENT
                    1 -> LuxeEnvironment.STAGING
                    2 -> LuxeEnvironment.PRODUCTION
                    else -> {
                        LuxeEnvironment.DEVELOPMENT
                    }
                }
                viewModel.setLuxeEnvironment(luxeEnvironment)
                selectLuxeEndPoint()
                updateViews()
                dial.dismiss()
            }.create().show()
        }
    }

    private fun showLuxeRegionDialog() {
        activity?.let {
            val spinner = Spinner(it)
            val luxeRegionList = listOf<LuxeRegion>(
                LuxeRegion.GLOBAL,
                LuxeRegion.USA,
                LuxeRegion.EUROPE
            )
            val spinnerArrayAdapter = ArrayAdapter(it, R.layout.single_choice_item, luxeRegionList)
            spinner.adapter = spinnerArrayAdapter
            // Positions outside 0 to 2 fall back to EUROPE, as with the environment dialog. The
            // endpoint is then recomputed.
            AlertDialog.Builder(it).setSingleChoiceItems(spinnerArrayAdapter, 0) { dial, which ->
                val luxeRegion = when (which) {
                    0 -> LuxeRegion.GLOBAL
                    1 -> LuxeRegion.USA
                    2 -> LuxeRegion.EUROPE
                    else -> {
                        LuxeRegion.EUROPE
                    }
                }
                viewModel.setLuxeRegion(luxeRegion)
                selectLuxeEndPoint()
                updateViews()
                dial.dismiss()
            }.create().show()
        }
    }

    private fun signIn(username: String, password: String) {
        // Runs on the IO dispatcher in lifecycleScope, so the sign-in is cancelled if the fragment
        // is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.storeCredentialsAndLogin(username, password)
        }
    }

    private fun selectLuxeEndPoint() {
        // Combines the luxe region and environment into one endpoint. For example, USA with
        // STAGING sets STAGING_USA. If either value is null, the endpoint is left unchanged.
        viewModel.getLuxeRegion()?.let {
            when (it) {
                LuxeRegion.GLOBAL -> viewModel.getLuxeEnvironment()?.let {
                    when (it) {
                        LuxeEnvironment.DEVELOPMENT ->
                            viewModel.setLuxeEndPoint(LuxeEndPoint.DEVELOPMENT_GLOBAL)
                        LuxeEnvironment.STAGING ->
                            viewModel.setLuxeEndPoint(LuxeEndPoint.STAGING_GLOBAL)
                        LuxeEnvironment.PRODUCTION ->
                            viewModel.setLuxeEndPoint(LuxeEndPoint.PRODUCTION_GLOBAL)
                        else -> {}
                    }
                }
                LuxeRegion.USA -> viewModel.getLuxeEnvironment()?.let {
                    when (it) {
                        LuxeEnvironment.DEVELOPMENT ->
                            viewModel.setLuxeEndPoint(LuxeEndPoint.DEVELOPMENT_USA)
                        LuxeEnvironment.STAGING ->
                            viewModel.setLuxeEndPoint(LuxeEndPoint.STAGING_USA)
                        LuxeEnvironment.PRODUCTION ->
                            viewModel.setLuxeEndPoint(LuxeEndPoint.PRODUCTION_USA)
                        else -> {}
                    }
                }
                LuxeRegion.EUROPE -> viewModel.getLuxeEnvironment()?.let {
                    when (it) {
                        LuxeEnvironment.DEVELOPMENT ->
                            viewModel.setLuxeEndPoint(LuxeEndPoint.DEVELOPMENT_EUROPE)
                        LuxeEnvironment.STAGING ->
                            viewModel.setLuxeEndPoint(LuxeEndPoint.STAGING_EUROPE)
                        LuxeEnvironment.PRODUCTION ->
                            viewModel.setLuxeEndPoint(LuxeEndPoint.PRODUCTION_EUROPE)
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }

    companion object {
        private const val ARGUMENT_KEY = "BUNDLE_ARGUMENT_LOGIN"

        /**
         * Puts the login argument under ARGUMENT_KEY, where onActivityCreated reads it back.
         */
        fun newInstance(bundleArgumentLogin: BundleArgumentLogin): SignInFragment {
            val fragment = SignInFragment()

            val bundle = Bundle()
            bundle.putSerializable(ARGUMENT_KEY, bundleArgumentLogin)
            fragment.arguments = bundle

            return fragment
        }
    }
}
