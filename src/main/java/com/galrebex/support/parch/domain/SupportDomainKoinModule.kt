/*
 * Registers four domain use cases with Koin as factories, so each injection builds a new instance
 * and resolves its one constructor argument with get() from bindings that other modules must
 * provide.
 */
package com.galrebex.support.parch.domain

import com.galrebex.support.parch.domain.articledetail.usecase.GetHistoryArticleListUseCase
import com.galrebex.support.parch.domain.articledetail.usecase.RequestArticleContentUseCase
import com.galrebex.support.parch.domain.articledetail.usecase.SaveHistoryArticleUseCase
import com.galrebex.support.parch.domain.articledetail.usecase.invoke
import com.galrebex.support.parch.domain.manual.usecase.ManualIndexUseCase as RequestManualIndexUseCase
import com.galrebex.support.parch.domain.manual.usecase.invoke
import org.koin.dsl.module

val supportDomainModule = module {
    factory { RequestArticleContentUseCase(get()) }
    // The manual index use case is bound under its import alias, so the registered type is still
    // ManualIndexUseCase.
    factory { RequestManualIndexUseCase(get()) }
    factory { SaveHistoryArticleUseCase(get()) }
    factory { GetHistoryArticleListUseCase(get()) }
}
