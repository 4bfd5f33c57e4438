/*
 * Builds the swipeable warnings card for the current vehicle, or returns null when shouldDisplay
 * rejects it. The warnings are fetched from ContentRepository once, at construction, for the
 * vehicle from session.m(), and every later check reads that stored list. The repositories and
 * WarningsHelper are injected through Koin. When exactly one warning exists and the user can act,
 * buildCard adds at most one quick action: DSB booking, regular booking or the manual, chosen by
 * warning type and by helper or config checks.
 */
package se.evtanor.vcc.cards

import android.content.Context
import cz.ContentRepository
import kt.WarningsCardActions
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pv.ComponentBuilder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModel
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import se.evtanor.vcc.R
import se.evtanor.vcc.config.AppConfig2
import se.evtanor.vcc.dsb.DsbRepository
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.managers.Vehicle
import se.evtanor.vcc.plugins.voccomponentframework.components.CardActionComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.CardComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.IComponent
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DeprecatedModelIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DividerType
import se.evtanor.vcc.ui.fragments.contentoperation.WarningsContentOperation
import se.evtanor.vcc.ui.fragments.postlogin.warnings.model.WarningsType
import se.evtanor.vcc.utils.WarningsHelper
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder
import resources.StringResources as ResourceStrings
import bz.WarningItem

class WarningsCardSwipeable(val context: Context,
                            val session: Session,
                            val buildConfiguration: AppConfig2,
                            val isSubscriptionExpired: Boolean) : KoinComponent {
    /**
     * Captured once at construction. The checks below call session.m() again instead of using this
     * value.
     */
    private val account: Vehicle? = session.m()

    /**
     * These are lazy Koin delegates. They must stay declared above warnings, because its
     * initializer reads contentRepository, and an initializer that ran before the delegate field
     * was set would throw a NullPointerException.
     */
    private val dsbRepository: DsbRepository by inject()
    private val contentRepository: ContentRepository by inject()
    private val warningsHelper: WarningsHelper by inject()

    /**
     * Public and mutable, so a caller can replace the list after construction, and shouldDisplay
     * and the quick actions then see the new value.
     */
    var warnings: List<WarningItem>? = contentRepository.d(context, account)

    fun buildCard(builder: ViewModelBuilder): ComponentModel? {
        if (shouldDisplay()) {
            // The nested WarningsCardActions receive their own ViewModelBuilder together with the
            // same injected repository and helper used here.
            val cardComponent = builder.c(DeprecatedModelIdentifier.WARNINGS_CARD.name)
            // Add card actions(swipe view)
            cardComponent.i(ComponentIdentifier.CardSwipeable)
                    .q(DeprecatedModelIdentifier.WARNINGS_CARD.name)
                    .c(WarningsCardActions(context, session, isSubscriptionExpired, contentRepository, warningsHelper).b(ViewModelBuilder()))
                    .d(CardComponent.CustomDataKey.HAS_CARD_ACTION.toString(), true)

            // Add quick action's in card when we have only one warnings
            if (hasSingleWarning()) {
                // hasSingleWarning already required a size of exactly one, so it[0] is in range
                // here.
                warnings?.let {
                    // Branches are tried in order. A single ServiceWarning gets the DSB booking
                    // action when warningsHelper.f() is true, otherwise the regular booking action
                    // when warningsHelper.e() is true, and no action when both are false. Any
                    // other type gets the manual action only when buildConfiguration.e() is true.
                    if (it[0].I() == WarningsType.ServiceWarning && warningsHelper.f()) {
                        addDsbBookServiceAction(cardComponent)
                    } else if (it[0].I() == WarningsType.ServiceWarning && warningsHelper.e()) {
                        addBookServiceAction(cardComponent)
                    } else if (it[0].I() != WarningsType.ServiceWarning && buildConfiguration.e()) {
                        addManualAction(cardComponent, it)
                    }
                }
            }
            cardComponent.e()
            cardComponent.d(IComponent.CustomDataKey.DIVIDER_TYPE.toString(), DividerType.DarkDividerLargePadding)

            val card = cardComponent.e()
            return card
        }
        return null
    }

    /**
     * Returns true only when session.m()?.r() is exactly false, the subscription is active,
     * session.K() is false and the list has one entry. A null vehicle makes the first test null
     * rather than false, so the result is false. With two warnings, no quick action is added even
     * when the user could act.
     */
    fun hasSingleWarning(): Boolean {
        val isUserAbleToPerformActions = session.m()?.r() == false
                && !isSubscriptionExpired && !session.K()
        return isUserAbleToPerformActions && warnings?.size == 1
    }

    /**
     * The three add methods differ only in action identifier, label and, for the manual action,
     * the warning sent under TOPIC. Each sets DISABLED from subscription expiry, although
     * buildCard calls them only when the subscription has not expired.
     */
    fun addBookServiceAction(componentBuilder: ComponentBuilder) {
        componentBuilder
                .d(CardComponent.CustomDataKey.HAS_CARD_ACTION.toString(), true)
                .c(ComponentBuilder().i(ComponentIdentifier.CardAction)
                        .q(DeprecatedModelIdentifier.MAINTENANCE_CARD.name)
                        .d(CardActionComponent.CustomDataKey.DISABLED.toString(), isSubscriptionExpired)
                        .w(ActionBuilder().b(DeprecatedActionIdentifier.BOOK_SERVICE).c())
                        .x(ResourceStrings.b(R.string.maintenance_bookService))
                        .e())
    }

    fun addDsbBookServiceAction(componentBuilder: ComponentBuilder) {
        componentBuilder
                .d(CardComponent.CustomDataKey.HAS_CARD_ACTION.toString(), true)
                .c(ComponentBuilder().i(ComponentIdentifier.CardAction)
                        .q(DeprecatedModelIdentifier.MAINTENANCE_CARD.name)
                        .d(CardActionComponent.CustomDataKey.DISABLED.toString(), isSubscriptionExpired)
                        .w(ActionBuilder().b(DeprecatedActionIdentifier.DSB_BOOK_SERVICE).c())
                        .x(ResourceStrings.b(R.string.maintenance_bookService))
                        .e())
    }


    /**
     * The parameter it is the whole warnings list, and only its first element is attached, so the
     * list must not be empty.
     */
    fun addManualAction(componentBuilder: ComponentBuilder, it: List<WarningItem>) {
        componentBuilder
                .d(CardComponent.CustomDataKey.HAS_CARD_ACTION.toString(), true)
                .c(ComponentBuilder().i(ComponentIdentifier.CardAction)
                        .q(DeprecatedModelIdentifier.MAINTENANCE_CARD.name)
                        .d(CardActionComponent.CustomDataKey.DISABLED.toString(), isSubscriptionExpired)
                        .w(ActionBuilder().b(DeprecatedActionIdentifier.OPEN_MANUAL).c())
                        .d(WarningsContentOperation.CustomDataKey.TOPIC.toString(), it[0])
                        .x(ResourceStrings.b(R.string.maintenance_manual))
                        .e())
    }

    /**
     * All three conditions must hold. dsbRepository.b is called even when the list is null or
     * empty, but its result then has no effect because areWarningsAvailable is false.
     */
    fun shouldDisplay(): Boolean {
        val isVehicleAvailable = session.m()?.r() == false
        val areWarningsAvailable = !warnings.isNullOrEmpty()
        val isDeviceSupported = dsbRepository.b(warnings)

        return isVehicleAvailable && areWarningsAvailable && isDeviceSupported
    }
}
