/*
 * Runs the sign-in screen. onActivityCreated gets the ISignInViewModel from ViewModelProvider,
 * then sets up the debug buttons, the environment and endpoint labels, the sign-in button and any
 * custom field layouts from serverSettings.loginForm. Finally it retries a sign-in with any
 * credentials the view model still holds. A button press checks that both fields are filled, then
 * runs authRepository.signIn on the IO dispatcher. A failure is turned into a LoginResultType that
 * picks the error text; a success goes to the view model. The debug pickers change the environment
 * or endpoint through the view model, and updateViews redraws the labels from settings after each
 * change.
 */
package se.evtanor.vcc.ui.fragments.preLogin.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.core.common.auth.AuthRepository
import app.core.common.build.BuildConfiguration
import app.core.common.network.NetworkClient
import app.core.common.server.settings.ServerSettings
import app.core.common.ui.fragments.prelogin.signin.ISignInViewModel
import app.core.common.ui.fragments.prelogin.signin.SignInNavigator
import app.core.common.ui.fragments.prelogin.signin.SignInPresenter
import app.core.common.ui.fragments.prelogin.signin.SignInTracker
import com.galrebex.openid.AccountLockedException
import com.galrebex.openid.InvalidCredentialsException
import java.io.IOException
import kotlinx.android.synthetic.main.sign_in.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.currentScope
import se.evtanor.vcc.BuildConfig
import se.evtanor.vcc.R
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.events.LoginResultType
import se.evtanor.vcc.hse.model.ICLEnvironment
import se.evtanor.vcc.servicebooking.api.source.xtime.EndPoint

/**
 * Works as its own SignInNavigator and as the View of SignInPresenter, so the presenter can call
 * back into it for navigation and display.
 */
class SignInFragment
: SimpleFragment(R.layout.sign_in, null, true)
, SignInNavigator
, SignInPresenter.View {

    private lateinit var viewModel: ISignInViewModel
    // Lazy because the synthetic btn_sign_in can only be looked up once the layout is inflated.
    // onTermsAndConditionsChecked re-enables every view in this list.
    private val deactivatableViews by lazy { listOf(btn_sign_in) }
    // Resolved from the fragment's own Koin scope (currentScope), like the tracker below. The
    // other dependencies come from the global injection.
    private val authRepository by currentScope.inject<AuthRepository>()
    private val serverSettings by inject<ServerSettings>()
    private val buildConfig  by inject<BuildConfiguration>()
    private val networkClient by inject<NetworkClient>()
    private val settings by inject<Settings>()
    private val tracker by currentScope.inject<SignInTracker>()

    // Only written to when initialized, and initBtnSignIn checks isInitialized first, so pressing
    // sign-in never touches it before then.
    private lateinit var loginParameters: LoginParametersBase

    // Read from serverSettings on every access. A null form, or a null field in it, leaves the
    // matching default layout in place.
    private val loginForm: LoginForm? get() = serverSettings.loginForm

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must be assigned before the setup calls and the launch below, because the dialog
        // handlers and the stored-credentials check all go through the view model.
        viewModel = ViewModelProvider(this).get(SignInPresenter::class.java)

        initDebugSettingsUI()
        initCountrySelectionSpinner()
        initSelectRegionConfiguration()
        initTvPersonalData()
        initBtnSignIn()
        setupUsernameLayout()
        setupPasswordLayout()
        setupPersonalDataPolicyLayout()

        // Skipped when no activity is attached. The coroutine runs in lifecycleScope, so it is
        // cancelled if the fragment is destroyed before the lookup finishes.
        activity?.let {
            // Resume a sign-in with credentials the view model still holds
            lifecycleScope.launch {
                val credentials = viewModel.getStoredCredentials()
                if (credentials != null) {
                    viewModel.signInWith(credentials)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result can arrive before onActivityCreated has assigned the view model. In that case
        // the labels are left as they are.
        if (!this::viewModel.isInitialized) return
        updateViews()
    }

    private fun initDebugSettingsUI() {
        if (BuildConfig.DEBUG) {
            btn_sign_in_as_user_button.visibility = View.VISIBLE
            btn_sign_in_as_user_button.setOnClickListener {
                // In debug builds the first tap only compares the typed username and password with
                // fixed values. A match sets DefinitionOfDone.done to "done"; a miss shows a
                // toast. Once the marker is set, each tap opens the endpoint picker instead.
                if (DefinitionOfDone.done != "done")
                {
                    if (et_username.text.toString() == "admin" &&
                        et_password.text.toString() == "admin")
                    {
                        DefinitionOfDone.done = "done"
                    }
                    else
                    {
                        showToast(R.string.dod_not_done)
                    }
                }
                else
                {
                    DebugPickEndPointDialog(networkClient, settings).show(requireFragmentManager(), null)
                }
            }
        }
    }

    private fun initCountrySelectionSpinner() {
        country_selection_spinner.setOnClickListener {
            presentLoginEnvironmentDialog()
        }

        // Returns true to consume the long press, so the click listener above does not also fire.
        country_selection_spinner.setOnLongClickListener {
            showToast(R.string.launched_from)
            true
        }
    }

    // Every label is read from settings, so calling this after any setter shows the new state. The
    // region row's click listener is set again on each call.
    fun updateViews() {
        spinnerCodeView.text = settings.endPoint.getSocialSecurityCountryCodePrefix()
        spinnerEnvironmentView.text = settings.getLoginEnvironment().label;
        regionalSelectionView.text = settings.endPoint.getSpinnerDisplayText()

        vcRegioncodeView.text = "VC RegionCode: " + settings.endPoint.getVccRegionCode()

        regionalSelectionView.setOnClickListener {
            presentLoginEndPointDialog()
        }

        // The ClientProcess marker is visible only for the BUILD environment. The client-id view
        // is hidden when the id is null; this method never makes it visible again.
        if (BuildConfig.DEBUG) {
            val environment = settings.getLoginEnvironment()
            val oauthClientId = settings.getLoginClientId()
            if (environment == ICLEnvironment.BUILD) {
                vcClientProcessMarker.visibility = View.VISIBLE
                vcClientProcessMarker.text = "VC ClientProcess: " +  serverSettings.getVccClientProcess(settings.endPoint)
            }
            else {
                vcClientProcessMarker.visibility = View.GONE
            }
            if (oauthClientId != null) {
                vcloudClientIdView.text = "VCloud Client_Id: " + oauthClientId
            } else {
                vcloudClientIdView.visibility = View.GONE
            }
        }
    }

    private fun presentLoginEnvironmentDialog() {
        // Quietly does nothing outside debug builds, so the spinner's click has no effect there.
        if (!buildConfig.isDebug()) return

        // context!! throws if the fragment is no longer attached when the spinner is tapped.
        val snAdapter = ArrayAdapter<String>(context!!, android.R.layout.simple_list_item_1)
        snAdapter.addAll(ICLEnvironment.getAll().map { it.label })

        AlertDialog.Builder(context!!, android.app.AlertDialog.THEME_HOLO_LIGHT)
                .setTitle("Select Environment")
                .setAdapter(snAdapter) { dialog, which ->
                    val label = snAdapter.getItem(which) as? String
                    // A non-String item falls back to an empty label passed to
                    // ICLEnvironment.fromLabel. updateViews then shows whatever environment
                    // settings now holds.
                    viewModel.setLoginEnvironment(ICLEnvironment.fromLabel(label ?: ""))
                    updateViews()
                    dialog.dismiss()
                }
                .show()
    }

    private fun presentLoginEndPointDialog() {
        // The same list builds the dialog items and is indexed by `which`, so position 2 in the
        // dialog is always endPoints[2].
        val endPoints = EndPoint.values().toList()

        AlertDialog.Builder(context!!)
                .setItems(endPoints.map { it.getSpinnerDisplayText() }.toTypedArray()) { dialog, which ->
                    viewModel.setEndPoint(endPoints[which])
                    updateViews()
                    dialog.dismiss()
                }
                .show()
    }

    private fun initSelectRegionConfiguration() {
        updateViews()
    }

    private fun initTvPersonalData() {
        tv_personal_data.setOnClickListener { navigateToSecurity() }
    }

    private fun initBtnSignIn() {
        btn_sign_in.setOnClickListener { v ->
            val username = et_username.text.toString()
            val password = et_password.text.toString()
            trackEvent(SIGN_IN, SIGN_IN_PRESSED_SIGN_IN)

            // Either field empty shows the no-credentials message and stops before any network
            // call. The earlier error text is cleared only once both fields are filled.
            if (username.isEmpty() || password.isEmpty()) {
                tv_password_error.setText(R.string.no_credentials_entered_error)
                return@setOnClickListener
            }
            tv_password_error.setText(null)

            if (this::loginParameters.isInitialized) {
                loginParameters.password = password
                loginParameters.username = username
            }
            signIn(username, password)
        }
    }

    private fun signIn(username: String, password: String) {
        lifecycleScope.launch {
            // The repository call runs on the IO dispatcher. The result is then handled back on
            // lifecycleScope's main dispatcher, where the views can be touched.
            val result = withContext(Dispatchers.IO) {
                authRepository.signIn(username, password)
            }
            // For example, an AccountLockedException gives the message "Account locked." and type
            // ACCOUNT_LOCKED, which shows R.string.account_locked_error. An IOException keeps its
            // own message, which may be null, and maps to CONNECTION_ERROR.
            result.onFailure { e ->
                val (message, type) = when (e) {
                    is InvalidCredentialsException -> "Invalid credentials" to LoginResultType.INVALID_CREDENTIALS
                    is AccountLockedException -> "Account locked." to LoginResultType.ACCOUNT_LOCKED
                    is IOException -> e.message to LoginResultType.CONNECTION_ERROR
                    else -> e.message to LoginResultType.UNKNOWN_ERROR
                }
                showLoginError(type)
                tracker.trackEvent("error", "openid_sign_in|presented_error", message)
            }
            result.onSuccess {
                // The typed credentials are passed on only after the repository reports success.
                viewModel.onSignInSucceeded(username, password)
            }
        }
    }

    // Types without their own branch, such as UNKNOWN_ERROR, all show the generic unknown-login
    // text.
    fun showLoginError(type: LoginResultType) {
        tv_password_error.setText(
            when (type) {
                LoginResultType.INVALID_CREDENTIALS -> R.string.invalid_credentials_error
                LoginResultType.ACCOUNT_LOCKED -> R.string.account_locked_error
                LoginResultType.CONNECTION_ERROR -> R.string.connection_error
                else -> R.string.unknown_login_error
            }
        )
    }

    // The continuation runs only when no terms are pending. The deactivatable views are re-enabled
    // after the check either way.
    fun checkTermsAndConditionsAndContinue(continuation: () -> Unit) {
        lifecycleScope.launch {
            // Only continue when there are no terms left to accept
            if (!hasPendingTermsAndConditions()) {
                continuation()
            }
            withContext(Dispatchers.Main) {
                onTermsAndConditionsChecked()
            }
        }
    }

    suspend fun hasPendingTermsAndConditions(): Boolean {
        return viewModel.hasPendingTermsAndConditions()
    }

    private fun onTermsAndConditionsChecked() {
        deactivatableViews.forEach { it.isEnabled = true }
    }

    // The default username field is replaced only when the form supplies both a layout and a hint.
    // If either is missing, the existing view stays.
    private fun setupUsernameLayout() {
        val layout = loginForm?.usernameLayout
        val hint = loginForm?.usernameHint
        if (layout == null || hint == null)
            return

        enrollmentLayout.removeAllViews()
        LayoutInflater.from(requireActivity()).inflate(layout, enrollmentLayout)

        tv_username.text = hint
    }

    // Same rule as the username field: the layout and the hint must both be non-null before
    // passwordLayout is cleared and refilled.
    private fun setupPasswordLayout() {
        val layout = loginForm?.passwordLayout
        val hint = loginForm?.passwordHint
        if (layout == null || hint == null ) return

        passwordLayout.removeAllViews()
        LayoutInflater.from(requireActivity()).inflate(layout, passwordLayout)

        tv_password.text = hint
    }

    private fun setupPersonalDataPolicyLayout() {
        // Unlike the two field layouts, only a layout is needed here; there is no hint to set.
        val layout = loginForm?.personalDataPolicyLayout ?: return

        personalDataPolicyLayout.removeAllViews()
        LayoutInflater.from(requireActivity()).inflate(layout, personalDataPolicyLayout)
    }
}
