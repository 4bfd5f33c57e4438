package com.galrebex.presentation

/**
 * A screen that shows its own loading state while a presenter works.
 */
interface PresentationView {
    fun showLoading()

    fun setLoading(loading: Boolean)

    fun hideLoading()
}
