/*
 * Adapts a com.stripe.android.link.ui.inline.h_2 to the AddEmailNavigation interface by forwarding
 * createViewModel to the stored delegate's b method.
 */
package injection;

import com.stripe.android.link.ui.inline.InlineSignupViewModel;
import com.stripe.android.link.ui.inline.LinkSignupMode;
import com.stripe.android.link.ui.inline.UserInput;

import dagger.internal.InstanceFactory;

public final class InlineSignupViewModelFactory implements AddEmailNavigation {

    public final com.stripe.android.link.ui.inline.h_2 signupViewModelFactory;

    public InlineSignupViewModelFactory(com.stripe.android.link.ui.inline.h_2 signupViewModelFactory) {
        this.signupViewModelFactory = signupViewModelFactory;
    }

    /**
     * Wraps one new adapter in an InstanceFactory, so every get on the returned provider yields
     * that same instance. A null signupViewModelFactory is not checked here and fails only when
     * createViewModel runs.
     */
    public static dagger.internal.Provider<AddEmailNavigation> create(
            com.stripe.android.link.ui.inline.h_2 signupViewModelFactory) {
        return InstanceFactory.create(new InlineSignupViewModelFactory(signupViewModelFactory));
    }

    /**
     * Creates the {@link InlineSignupViewModel}; the delegate takes the user input before the signup mode.
     */
    @Override
    public InlineSignupViewModel createViewModel(LinkSignupMode linkSignupMode, UserInput userInput) {
        return signupViewModelFactory.b(userInput, linkSignupMode);
    }
}
