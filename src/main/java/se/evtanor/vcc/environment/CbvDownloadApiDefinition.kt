package se.evtanor.vcc.environment

import com.galrebex.cbv.subscriptions.presentation.pdfviewer.download.DownloadApi
import com.galrebex.retrofit.retrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CbvDownloadApiDefinition : Function2<Scope, ParametersHolder, DownloadApi> {
    /**
     * Retrofit resolves relative DownloadApi paths against this base URL. Absolute request URLs
     * ignore it.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DownloadApi = retrofit("http://none")
        .create(DownloadApi::class.java)
}
