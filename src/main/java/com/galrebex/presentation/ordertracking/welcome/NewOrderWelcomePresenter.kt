/*
 * Drives the new-order welcome dialog. start() posts the username and schedules a close after 4000
 * ms. onBackPressed returns true. hideLoading posts loading as false, and reportImageLoadError
 * sends failures silently to the error handler with the image URL attached.
 */
package com.galrebex.presentation.ordertracking.welcome

import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocDialogPresenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class NewOrderWelcomePresenter(

    viewData: NewOrderWelcomeViewData,

    private val navigation: NewOrderWelcomeNavigation,

    private val analytics: NewOrderWelcomeAnalytics,

    private val username: String,
    private val errorHandler: ErrorHandler
) : VocDialogPresenter<NewOrderWelcomeViewData>(viewData, navigation, analytics) {


    private var timerJob: Job? = null
    private val timeoutMillis: Long = 4000


    override fun onBackPressed() = true

    override fun start() {
        super.start()
        viewData.userName.postValue(username)
        startTimer()
    }

    // Leaves the welcome screen once the timeout has passed; started only once.
    fun startTimer() {
        // The null check stops a repeated call from scheduling a second close.
        if (timerJob == null) {
            timerJob = launch {
                delay(timeoutMillis)
                navigation.close()
            }
        }
    }

    fun hideLoading() {
        viewData.loading.postValue(false)
    }

    /**
     * A null exception is replaced with a generic one, so handleSilently always receives one.
     */
    fun reportImageLoadError(exception: Exception?, carImageUrl: String) {
        errorHandler.handleSilently(
            "image_load_error",
            exception ?: Exception("Image load error"),
            mapOf("carImageUrl" to carImageUrl)
        )
    }
}
