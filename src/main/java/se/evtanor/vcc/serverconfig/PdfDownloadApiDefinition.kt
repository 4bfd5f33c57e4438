package se.evtanor.vcc.serverconfig

import com.galrebex.carebyvolvosubscription.ui.pdfviewer.download.DownloadApi
import com.galrebex.retrofit.createRetrofit

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PdfDownloadApiDefinition : Function2<Scope, ParametersHolder, DownloadApi> {
    /**
     * Each invoke creates a new Retrofit instance.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DownloadApi = createRetrofit(baseUrl = "http://none").create(DownloadApi::class.java)
}
