/*
 * Provides a DocumentsProvider whose support service is the Retrofit bound under supportQualifier,
 * so its requests use that Retrofit's configuration.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.carebyvolvosubscription.data.documents.DocumentsProvider
import com.galrebex.cbvs.documents.DocumentsProviderFactory

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

import se.evtanor.vcc.ui.fragments.postlogin.onboarding.supportQualifier

internal object DocumentsProviderDefinition : Function2<Scope, ParametersHolder, DocumentsProvider> {
    /**
     * Resolution fails if no Retrofit is bound to that qualifier.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DocumentsProvider =
        DocumentsProviderFactory.create(
            supportService = scope.get<Retrofit>(supportQualifier())
        )
}
