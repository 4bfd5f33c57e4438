/*
 * Adds a companion factory that builds CyteVikRepositoryImpl from an Application and returns it as
 * a FeedbackFormController.
 */
package com.galrebex.cytevik.data

import android.app.Application
import app.feedback.consent2.FeedbackFormController

fun FeedbackFormController.Companion.createCyteVikRepositoryImpl(
    application: Application
): FeedbackFormController = CyteVikRepositoryImpl(
    application = application
)
