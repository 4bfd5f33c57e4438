package com.galrebex.observability.crashes.domain

/**
 * This CrashReporter should be used to handle non fatal errors in your app.
 */
interface CrashReporter {

    /**
     * Reports non fatal exception and logs.
     * @param failure the exception occurred
     * @param breadCrumb the breadCrumbs for given exception
     */
    fun reportNonFatal(failure: Throwable, breadCrumb: BreadCrumb = BreadCrumb())
}
