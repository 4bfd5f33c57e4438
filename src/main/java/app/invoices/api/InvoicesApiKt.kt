package app.invoices.api

import retrofit2.Retrofit

fun InvoicesApi.Companion.createInvoicesApi(retrofit: Retrofit): InvoicesApi {
    // The paths above are resolved against this Retrofit instance's base URL.
    return retrofit.create(InvoicesApi::class.java)
}
