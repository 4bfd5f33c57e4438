/*
 * Adapts a binder to a function over subscription lists, but the constructor argument is never
 * kept and invoke always throws.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist

internal class SubscriptionListDataBindingViewConfigureSubscriptionListAdapter1(adapter: ComponentBinder) :
    Function1<List<Subscription>, Unit> {
    // Never assigned, so every invocation fails.
    val adapter: ComponentBinder? = null

    override fun invoke(it: List<Subscription>) {
        throw NullPointerException()
    }
}
