/*
 * Builds the support screen configuration requested through the maintenance navigation, choosing
 * its content by the session's support flow. getConfiguration runs synchronously inside
 * runBlocking and hands off to one of three builders. The session builder adds an SMS contact
 * entry looked up by country, the default builder leaves it out, and support search gets an empty
 * configuration. Both non-empty builders read the build type and both chat flags on each call.
 */
package se.evtanor.vcc.ui.fragments.postlogin.onboarding

import com.galrebex.featureflags.domain.FeatureFlagUseCase
import com.galrebex.featureflags.domain.GetConfigurationFlag
import com.galrebex.presentation.support.domain.SmsConfiguration
import com.galrebex.presentation.support.session.configuration.SessionConfiguration
import com.galrebex.presentation.support.session.configuration.SupportFlow
import com.galrebex.presentation.support.ui.contactvolvo.ContactVolvoConfiguration
import ip.MaintenanceNavigation
import java.util.Locale
import kotlinx.coroutines.runBlocking
import app.support4.SupportConfiguration
import y9.BuildType

internal class SupportConfigurationProvider(
    private val getShowSMSContactButtonConfiguration: GetConfigurationFlag<Map<String, String>>,
    private val supportCustomerCareChat: FeatureFlagUseCase,
    private val supportWhatsappChat: FeatureFlagUseCase,
    private val buildType: BuildType,
) : MaintenanceNavigation.ConfigurationProvider {

    // Blocks the calling thread until the configuration for the session's flow is built.
    override fun getConfiguration(
        sessionConfiguration: SessionConfiguration,
    ): SupportConfiguration = runBlocking {
        // Flows not listed here, including any added later, fall back to the session builder.
        when (sessionConfiguration.supportFlow()) {
            SupportFlow.SUPPORT_TAB -> buildSessionConfiguration(sessionConfiguration)
            // Order tracking gets the chat flags but no SMS configuration.
            SupportFlow.ORDER_TRACKING -> buildDefaultConfiguration()
            SupportFlow.SUPPORT_SEARCH -> getEmptyConfiguration()
            else -> buildSessionConfiguration(sessionConfiguration)
        }
    }

    private fun buildDefaultConfiguration(): SupportConfiguration {
        // Any non-release build counts as debug.
        val isDebugBuild = buildType.isRelease().not()
        val appVersion = "5.46.0"
        val customerCareChatEnabled = supportCustomerCareChat()
        val whatsappChatChatEnabled = supportWhatsappChat()

        val configuration =
            ContactVolvoConfiguration(
                isDebugBuild,
                appVersion,
                customerCareChatEnabled = customerCareChatEnabled,
                whatsappChatChatEnabled = whatsappChatChatEnabled,
            )
        return SupportConfiguration(configuration)
    }

    /**
     * Looks up the uppercased country code in the fetched map. For example, "se" with map {"SE" ->
     * "x"} gives SmsConfiguration("se", "x"). A failed fetch or a missing key gives
     * SmsConfiguration("", "").
     */
    private fun getSmsConfiguration(countryCode: String): SmsConfiguration =
        getShowSMSContactButtonConfiguration.fetch().getOrNull()?.get(countryCode.uppercase(Locale.getDefault()))?.let { SmsConfiguration(countryCode, it) }
            ?: SmsConfiguration("", "")


    private fun getEmptyConfiguration(): SupportConfiguration = SupportConfiguration()

    private fun buildSessionConfiguration(sessionConfiguration: SessionConfiguration): SupportConfiguration {
        val isDebugBuild = buildType.isRelease().not()
        val appVersion = "5.46.0"
        // A null country code skips the flag fetch entirely and uses the empty SMS configuration.
        val smsConfiguration = sessionConfiguration.countryCode?.let { getSmsConfiguration(it) } ?: SmsConfiguration("", "")
        val customerCareChat = supportCustomerCareChat()
        val whatsappChatChatEnabled = supportWhatsappChat()
        val contactVolvoConfiguration =
            ContactVolvoConfiguration(
                isDebugBuild,
                appVersion,
                smsConfiguration,
                customerCareChatEnabled = customerCareChat,
                whatsappChatChatEnabled = whatsappChatChatEnabled,
            )
        return SupportConfiguration(contactVolvoConfiguration)
    }
}
