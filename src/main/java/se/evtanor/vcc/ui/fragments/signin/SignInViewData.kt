/*
 * Keeps the sign-in screen's state as flows: mutable inputs such as region, account, country code,
 * phone input, password and login error, and values derived from them through map and combine. The
 * choice between phone and email login, the title, the hint and the error texts all depend on
 * configuration.isChina(), which is read while the object is built. signInEnabled combines the
 * identifier, password and region, and it checks the identifier through isUsernameValid, which
 * also reads countryCode and phoneNumberInput directly.
 */
package se.evtanor.vcc.ui.fragments.signin

import com.galrebex.authentication.domain.AuthenticationException
import com.galrebex.mvpvm.BaseViewData
import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.CountryAndRegionCode
import se.evtanor.vcc.common.model.RegionType
import se.evtanor.vcc.common.model.ServerEnvironment
import se.evtanor.vcc.environment.Session
import se.evtanor.vcc.managers.model.CepmobEnvironment

class SignInViewData(val configuration: FeedbackAnalytics) : BaseViewData() {

    val busy: MutableStateFlow<Boolean> = MutableStateFlow(false)

    var regionTypes: MutableStateFlow<List<RegionType>> = MutableStateFlow(emptyList())

    var regionType: MutableStateFlow<RegionType> = MutableStateFlow(RegionType.Unknown)
    /**
     * The unknown-region string is the starting value, so the derived flow has a value before
     * regionType emits.
     */
    val regionNameRes = toStateFlow(regionType.map { regionToStringRes(it) }, regionToStringRes(RegionType.Unknown))

    /**
     * These flags are computed once at construction and do not follow later configuration answers.
     */
    val emailLogin: Boolean = !configuration.isChina()

    val accounts: MutableStateFlow<List<Session>> = MutableStateFlow(emptyList())
    val selectedAccount: MutableStateFlow<Session?> = MutableStateFlow(null)
    val accountUsername = toStateFlow(selectedAccount.map { it?.username }, null)

    val supportsRegions: Boolean = configuration.supportsRegions()

    val countryCode: MutableStateFlow<CountryAndRegionCode> = MutableStateFlow(CountryAndRegionCode.DEFAULT_CHINA)
    val countryCodes: MutableStateFlow<List<CountryAndRegionCode>> = MutableStateFlow(emptyList())

    val regionIsEuropeOrNorthAmerica: StateFlow<Boolean> = toStateFlow(
        regionType.map {
            it == RegionType.Europe || it == RegionType.NorthAmerica
        },
        false
    )

    // True when the selected account belongs to a non-production server environment
    val internalAccount: StateFlow<Boolean> = toStateFlow(
        selectedAccount.map {
            listOf(ServerEnvironment.Test, ServerEnvironment.Qa, ServerEnvironment.Dev)
                .contains(it?.serverEnvironment)
        },
        false
    )

    val environments: MutableStateFlow<List<CepmobEnvironment>> = MutableStateFlow(emptyList())
    val environment: MutableStateFlow<CepmobEnvironment> = MutableStateFlow(CepmobEnvironment.prodEnvironment)

    /**
     * The starting name comes from prodEnvironment, because environment starts at that value.
     */
    val environmentName: StateFlow<String> = toStateFlow(environment.map { it.name }, environment.value.name)

    val phoneNumberInput: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * The dialing prefix is joined to the raw input. For example, tel "+46" and input "701234567"
     * give "+46701234567".
     */
    val fullPhoneNumber: StateFlow<String> = toStateFlow(
        combine(countryCode, phoneNumberInput) { code, input -> code.tel + input },
        countryCode.value.tel + phoneNumberInput.value
    )
    /**
     * The China configuration signs in with the prefixed number. Otherwise the raw input alone is
     * the identifier.
     */
    val loginIdentifier: StateFlow<String> = if (configuration.isChina()) fullPhoneNumber else phoneNumberInput

    val password: MutableStateFlow<String> = MutableStateFlow("")
    val loginError: MutableStateFlow<Throwable?> = MutableStateFlow(null)
    val invalidCredentials = toStateFlow(
        loginError.map { it is AuthenticationException.InvalidCredentialsException },
        false
    )
    /**
     * Only an invalid-credentials error maps to a message. Any other error, or null, yields 0. In
     * the China configuration this and secondaryErrorRes resolve to the same string.
     */
    val errorMessageRes: StateFlow<Int> = toStateFlow(loginError.map {
        if (it is AuthenticationException.InvalidCredentialsException) {
            if (configuration.isChina()) R.string.login_volvoid_failed_pwd else R.string.login_authentication_failed
        } else {
            0
        }
    }, 0)
    /**
     * This mirrors errorMessageRes, except that the non-China case uses the second
     * authentication-failed string.
     */
    val secondaryErrorRes: StateFlow<Int> = toStateFlow(loginError.map {
        if (it is AuthenticationException.InvalidCredentialsException) {
            if (configuration.isChina()) R.string.login_volvoid_failed_pwd else R.string.login_authentication_failed2
        } else {
            0
        }
    }, 0)

    /**
     * All three checks must pass. For example, a password of "   " keeps sign-in disabled even
     * with a valid identifier and a known region.
     */
    val signInEnabled: StateFlow<Boolean> = toStateFlow(
        combine(loginIdentifier, password, regionType) { username, pwd, region ->
            isUsernameValid(username) && pwd != null && !pwd.isBlank() && region != RegionType.Unknown
        },
        false
    )

    val titleRes = if (configuration.isChina()) R.string.login_input_phone_number else R.string.login_enter_credentials
    val hintRes = if (configuration.isChina()) R.string.login_volvoid_phone else R.string.login_volvoid_email_phone2
    val phoneLogin = configuration.isChina()
    val showPhoneHint = configuration.isChina()

    // With the default China country code only the entered national number is validated
    fun isUsernameValid(username: String?): Boolean {
        return if (configuration.isChina() && CountryAndRegionCode.DEFAULT_CHINA == countryCode.value) {
            isValidChinesePhoneNumber(phoneNumberInput.value)
        } else {
            username?.isNotBlank() == true
        }
    }

    /**
     * Only the character count is tested, and the content is not examined. A null input is
     * rejected because its null length never equals 11.
     */
    fun isValidChinesePhoneNumber(phoneNumber: String?): Boolean {
        return phoneNumber?.length == 11
    }

    /**
     * Unknown, null or any region not listed here falls through to the generic unknown-value
     * string.
     */
    fun regionToStringRes(regionType: RegionType?) = when (regionType) {
        RegionType.Europe -> R.string.login_region_europe
        RegionType.China -> R.string.login_region_china
        RegionType.AsiaOthers -> R.string.login_region_asia_others
        RegionType.NorthAmerica -> R.string.login_region_north_america
        RegionType.SouthAmerica -> R.string.login_region_south_america
        RegionType.Oceania -> R.string.login_region_oceania
        RegionType.Africa -> R.string.login_region_africa
        else -> R.string.unknown_value
    }
}
