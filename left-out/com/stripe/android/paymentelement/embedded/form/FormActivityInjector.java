/*
 * Member-injection helpers for FormActivity. Each static method assigns one dependency directly to
 * a field of the given activity: the view model, event reporter, form state controller or vertical
 * mode interactor. There is no null check or required call order, so the caller decides both
 * values and sequence.
 */
package com.stripe.android.paymentelement.embedded.form;

import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor;

public final class FormActivityInjector {
    public static void injectViewModel(FormActivity formActivity, FormViewModel formViewModel) {
        formActivity.viewModel = formViewModel;
    }

    public static void injectEventReporter(FormActivity formActivity, EventReporter eventReporter) {
        formActivity.eventReporter = eventReporter;
    }

    public static void injectFormStateController(FormActivity formActivity, FormStateController formStateController) {
        formActivity.formStateController = formStateController;
    }

    public static void injectInteractor(FormActivity formActivity, DefaultVerticalModeFormInteractor defaultVerticalModeFormInteractor) {
        formActivity.interactor = defaultVerticalModeFormInteractor;
    }
}
