package se.evtanor.vcc.carsharing.auth

import se.evtanor.vcc.managers.ServerSettings
import flow.FlowFinisher
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.evtanor.vcc.carsharing.adapter.AccessDelegationDataAdapter
import se.evtanor.vcc.utils.UrlBuilder

class OpenIdAccessDelegator(dataAdapter: AccessDelegationDataAdapter, uiDelegate: BrowserHost, delegationConstraints: DelegationConstraints, eventBus: FlowFinisher) :
        AbstractAccessDelegator(dataAdapter, delegationConstraints,eventBus), KoinComponent {

    val loginService: ServerSettings by inject()

    val loginUrl = UrlBuilder(loginService).build() +  "/openid_connect_login?callback=open-id://success/carsharing/granted"

    /**
     * A weak reference lets the UI host be released while a delegator still exists.
     */
    private val uiDelegateRef = WeakReference(uiDelegate)

    override suspend fun requestUserConsent(): Boolean {
        // If the host is already gone, consent is reported as not granted. If the host never
        // calls back, this suspends with no timeout. A second callback would resume twice and throw.
        return suspendCoroutine { continuation ->
            uiDelegateRef.get()?.openBrowser(loginUrl) {
                continuation.resume(it)
            } ?: continuation.resume(false)
        }
    }
}
