/*
 * Suspending invokable contract returning a launch Intent or null; the empty companion allows
 * extensions.
 */
package subscriptions.launch

import android.content.Intent

public interface LaunchIntentProvider {
    public suspend operator fun invoke(newTask: Boolean): Intent?
    public companion object
}
