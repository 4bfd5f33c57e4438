/*
 * Registers a Koin module that builds the two article-detail use cases, each from a
 * VehicleArticleRepository resolved from the container.
 */
package articledetail.di

import app.vehicle.articles.VehicleArticleRepository
import com.galrebex.support.parch.domain.articledetail.usecase.RequestArticleContentUseCase
import com.galrebex.support.parch.domain.articledetail.usecase.SaveHistoryArticleUseCase
import com.galrebex.support.parch.domain.articledetail.usecase.createRequestArticleContentUseCase
import com.galrebex.support.parch.domain.articledetail.usecase.createSaveHistoryArticleUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

val articleDetailModule: Module = module {
    // factory creates a fresh use case on every injection; whether the repository inside is shared
    // depends on how its own definition is scoped.
    factory<RequestArticleContentUseCase> {
        RequestArticleContentUseCase.createRequestArticleContentUseCase(get<VehicleArticleRepository>())
    }
    factory<SaveHistoryArticleUseCase> {
        SaveHistoryArticleUseCase.createSaveHistoryArticleUseCase(get<VehicleArticleRepository>())
    }
}
