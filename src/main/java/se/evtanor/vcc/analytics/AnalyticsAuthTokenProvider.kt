package se.evtanor.vcc.analytics

import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.kmp.analytics.AuthenticationTokenProvider
import org.koin.core.scope.Scope

class AnalyticsAuthTokenProvider(private val scope: Scope) : AuthenticationTokenProvider {

    /**
     * A failed token lookup throws; the analytics sender's send catches it.
     */
    override suspend operator fun invoke(): String = scope.get<SuspendStringSource>().invoke().getOrThrow()
}
