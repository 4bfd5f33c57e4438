/*
 * Koin definition that builds the documents repository via DocumentsRepositoryFactory, passing it
 * the Retrofit instance resolved from the scope under retrofitQualifier().
 */
package se.evtanor.vcc.environment

import com.galrebex.cbvs.documents.DocumentsRepository
import com.galrebex.cbvs.documents.DocumentsRepositoryFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.postlogin.onboarding.retrofitQualifier

internal object CbvDocumentsRepositoryDefinition :
    Function2<Scope, ParametersHolder, DocumentsRepository> {
    /**
     * The ParametersHolder is ignored, so every resolution uses only the scope's qualified
     * Retrofit, and resolution fails if none is registered under that qualifier.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DocumentsRepository = DocumentsRepositoryFactory.create(
        retrofit = scope.get(retrofitQualifier()),
    )
}
