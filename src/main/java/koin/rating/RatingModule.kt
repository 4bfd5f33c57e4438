/*
 * Wires in-app review: a ReviewManager, a single GoogleInAppReview as PermissionRequester, and a
 * ReviewLauncher built from it.
 */
package koin.rating

import app.permission.PermissionRequester
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.galrebex.communication.rating.data.repository.GoogleInAppReview
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import review.ReviewLauncher
import review.toLauncher

/**
 * Koin module for rating.
 */
val ratingModule: Module = module {
    factory<ReviewManager> { ReviewManagerFactory.create(androidContext().applicationContext) }
    // Created once, so it keeps the ReviewManager obtained at first resolution.
    single<PermissionRequester> { GoogleInAppReview(get<ReviewManager>()) }
    // A new launcher per lookup, each over the same single PermissionRequester.
    factory<ReviewLauncher> { ReviewLauncher.toLauncher(get<PermissionRequester>()) }
}
