package app.shared.core.ui.prelogin.signin.contract

import com.galrebex.termsandconditionsapi.model.PrivacyConsentedDocument
import com.galrebex.termsandconditionsapi.model.VersionedDocument
import com.galrebex.termsandconditionsapi.model.VersionedPrivacyConsentDocument
import se.evtanor.vcc.common.model.RegionType
import se.evtanor.vcc.common.model.ServerEnvironment
import se.evtanor.vcc.hse.model.ICLEnvironment
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.managers.model.CepmobEnvironment
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeEndPoint
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeEnvironment
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeRegion
import se.evtanor.vcc.servicebooking.api.source.xtime.EndPoint

/**
 * The sign-in screen's model (SignInViewModel): credentials, the login itself, and the server,
 * service booking, Luxe, ICL and Cepmob environments that the debug menu switches.
 */
interface SignInContract {
    fun getEnvironmentNames(): Array<String>
    fun getIclEnvironmentNames(): Array<String>
    fun setCustomUrl(url: String)
    fun setCepmobEnvironment(environment: CepmobEnvironment?)
    fun getCepmobEnvironmentNames(): Array<String>
    fun getCepmobEnvironment(): CepmobEnvironment
    fun getServerUrl(): String
    fun getServerEnvironment(): ServerEnvironment
    fun signOut()
    fun setServerEnvironment(environment: ServerEnvironment?)
    fun storeCredentialsAndLogin(username: String, password: String)
    fun updateCredentials(username: String, password: String)
    fun updateAccountDetails()
    fun login(session: Session)
    fun setServiceBookingEndPoint(endPoint: EndPoint?)
    fun setLuxeEnvironment(environment: LuxeEnvironment?)
    fun getLuxeEnvironment(): LuxeEnvironment
    fun setIclEnvironment(environment: ICLEnvironment?)
    fun setLuxeEndPoint(endPoint: LuxeEndPoint?)
    fun setLuxeRegion(region: LuxeRegion?)
    fun getServiceBookingEndPoint(): EndPoint
    fun getLuxeRegion(): LuxeRegion
    fun getIclEnvironment(): ICLEnvironment
    fun getUsername(): String
    fun getPassword(): String
    fun getSettingsVersion(): Int
    fun restoreEnvironment(): Session
    fun getResetPasswordUrl(): String
    fun setRegionType(regionType: RegionType)
    /** The selected server region as the region row shows it. */
    fun getRegionData(): String

    /** The legal documents the user is asked to accept before signing in; null when none could be fetched. */
    suspend fun fetchVersionedDocument(): VersionedDocument?
    suspend fun fetchPrivacyConsentedDocument(): PrivacyConsentedDocument?
    suspend fun fetchVersionedPrivacyConsent(): VersionedPrivacyConsentDocument?
    suspend fun fetchPrivacyConsentedDocumentAlt(): PrivacyConsentedDocument?
    suspend fun fetchPrivacyConsent(): VersionedPrivacyConsentDocument?
}
