package se.evtanor.vcc.environment

import com.galrebex.carebyvolvosubscription.ui.pdfviewer.download.DownloadApi
import se.evtanor.vcc.environment.retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CbvDownloadApiDefinition : Function2<Scope, ParametersHolder, DownloadApi> {
    /**
     * Both the scope and the parameters are unused here.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DownloadApi = retrofit("http://none")
        .create(DownloadApi::class.java)
}
