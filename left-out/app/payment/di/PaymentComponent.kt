/*
 * Declares a component built from an Application whose builder must get withApplication before
 * build, and which hands out providers of US bank account subcomponent builders.
 */
package app.payment.di

import android.app.Application

interface PaymentComponent {

    fun usBankAccountSubcomponent(): javax.inject.Provider<UsBankAccountComponent.UsBankAccountComponentBuilder>

    interface PaymentComponentBuilder {

        fun withApplication(application: Application): PaymentComponentBuilder

        fun build(): PaymentComponent
    }
}
