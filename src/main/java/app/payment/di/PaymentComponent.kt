package app.payment.di

import android.app.Application

interface PaymentComponent {

    fun usBankAccountSubcomponent(): NC.a_2<UsBankAccountComponent.UsBankAccountComponentBuilder>

    /**
     * Takes the Application before build creates the component.
     */
    interface PaymentComponentBuilder {

        fun withApplication(application: Application): PaymentComponentBuilder

        fun build(): PaymentComponent
    }
}
