/*
 * Registers 42 classes for later lookup by running one identical block per class on the receiver
 * of the lambda value below. Each block builds a Koin BeanDefinition for one class and pairs it
 * with its matching AppointmentCreationDefinition value. Every definition sits in the root scope,
 * with no qualifier, the Factory kind and no secondary types. The block then derives a lookup key
 * from that class and scope, wraps the definition in a FactoryInstanceFactory, and passes the key
 * and the factory to g. The blocks share only the receiver and the ScopeRegistry companion read at
 * the top. The definitions themselves run only when an instance is requested, never while this
 * lambda runs.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import kotlin.Pair
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.AppointmentCreationState
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.AppointmentCreationState2
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.AppointmentCreationValidator
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.AppointmentSlotUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.AppointmentSubmitter
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.AppointmentCreationUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.AuthAndConfirmDeliveryUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.BookingSettingsUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.BookingStatusUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.CancelScheduledDeliveryUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.CancelValetDeliveryUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.CarSelectionUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.CollectionAddressUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.ConfirmAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.ConfirmValetDeliveryUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.ConfirmValetPickupUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.CreateStandardAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.CustomerUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.DistanceOutsideZoneUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.DealerSelectionUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.FetchLocationCoordinatesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.FetchPrivacyPolicyUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.GetPrivacyPolicyUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.GetUserMessageUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.LocationsFromUserInputUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.MileageUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.NoteToDriverUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.PrepareBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SaveCollectionLocationUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SaveSelectedAsPreferredUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SaveSelectedServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SaveSelectedTransportOptionUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedAdditionalServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedPrimaryServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedTransportOptionUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SharedPrefsUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.ShouldUpdateContactDetailsUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.TimeSlotUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.UpdateSelectedAdditionalServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.UserContactDetailsUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.WorkshopUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.AppointmentCreationBinding
import yd0.a_2

/**
 * The value is an anonymous function with a receiver. Inside it, this is the a_2 it is invoked on,
 * which is both the target of every g call and the first element of every Pair. Declaring the val
 * registers nothing; the 42 blocks run only when some caller invokes the lambda on a receiver.
 */
val appointmentCreationModule: a_2.() -> Unit = fun a_2.() {
    // The companion is fetched once so that each block can read rootScopeQualifier from it. That
    // property is a fixed value, so all 42 definitions land in the root scope and none land in a
    // named scope.
    val scopedOrFactory = ScopeRegistry.Companion
    // Each definition below is registered as a factory in the root scope.
    run {
        // The same scopeQualifier goes both into the BeanDefinition and into indexKey. Keeping the
        // two equal is what makes the key name the scope that the definition actually belongs to.
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        // The arguments are, in order: scope qualifier, primary class, qualifier, the definition
        // that builds the instance, Kind.Factory, and the secondary types. The null qualifier
        // means the type is resolved without a name. The class argument only sets the lookup
        // identity; nothing here checks that AppointmentCreationDefinition1 really builds a
        // DistanceOutsideZoneUseCase.
        val definition = BeanDefinition(
            scopeQualifier,
            DistanceOutsideZoneUseCase::class,
            null,
            AppointmentCreationDefinition1,
            Kind.Factory,
            emptyList()
        )
        // The key is taken from definition.primaryType rather than from a repeated class literal,
        // so the key and the definition cannot drift apart. With a null qualifier the key depends
        // only on type and scope, here DistanceOutsideZoneUseCase, unnamed, in the root scope.
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        // FactoryInstanceFactory runs the definition anew on every request and holds no instance.
        // Two lookups of DistanceOutsideZoneUseCase therefore yield two separate objects, and any
        // costly setup inside the definition repeats each time.
        val instanceFactory = FactoryInstanceFactory(definition)
        // The key goes first and the factory second. This is the only step that hands anything
        // outside the block, so a copied block that lost this call would build its definition and
        // factory and then drop them.
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    // run gives each block its own local scope, which is why scopeQualifier, definition, mapping
    // and instanceFactory can reuse the same names in every block without clashing. To add a
    // class, copy a block and change only the class literal and the definition argument.
    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        // The empty secondary type list means this entry answers only to
        // AppointmentCreationUseCase itself. A request made by a supertype or interface of that
        // class would not find it.
        val definition = BeanDefinition(
            scopeQualifier,
            AppointmentCreationUseCase::class,
            null,
            AppointmentCreationDefinition2,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            CancelValetDeliveryUseCase::class,
            null,
            AppointmentCreationDefinition3,
            Kind.Factory,
            emptyList()
        )
        // A later lookup has to match all three parts of this key. For example, asking for
        // CancelValetDeliveryUseCase with a named qualifier would form a different key and miss
        // this entry, because it was registered with a null qualifier.
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            ConfirmValetDeliveryUseCase::class,
            null,
            AppointmentCreationDefinition4,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    // ConfirmValetPickupUseCase and ConfirmValetDeliveryUseCase just above are separate classes
    // with separate keys. Each must keep its own block and its own definition; pointing both at
    // one definition would register the same builder under two types.
    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            ConfirmValetPickupUseCase::class,
            null,
            AppointmentCreationDefinition5,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            CreateStandardAppointmentUseCase::class,
            null,
            AppointmentCreationDefinition6,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            FetchLocationCoordinatesUseCase::class,
            null,
            AppointmentCreationDefinition7,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    // FetchPrivacyPolicyUseCase here and GetPrivacyPolicyUseCase in the next block have different
    // keys. A consumer that requests one never receives the other.
    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            FetchPrivacyPolicyUseCase::class,
            null,
            AppointmentCreationDefinition8,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            GetPrivacyPolicyUseCase::class,
            null,
            AppointmentCreationDefinition9,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    // Because this is a factory, each resolution builds a fresh AppointmentCreationState2. Two
    // consumers do not share one object through this binding, and the same holds for
    // AppointmentCreationState registered further down.
    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            AppointmentCreationState2::class,
            null,
            AppointmentCreationDefinition10,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            BookingSettingsUseCase::class,
            null,
            AppointmentCreationDefinition11,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            UserContactDetailsUseCase::class,
            null,
            AppointmentCreationDefinition12,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            GetUserMessageUseCase::class,
            null,
            AppointmentCreationDefinition13,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            DealerSelectionUseCase::class,
            null,
            AppointmentCreationDefinition14,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    // If TimeSlotUseCase's definition throws, the failure surfaces at the request that triggers
    // it, not while this lambda runs, since registration never calls the definition.
    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            TimeSlotUseCase::class,
            null,
            AppointmentCreationDefinition15,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    // AppointmentSubmitter lacks the UseCase suffix but is registered exactly like the others: a
    // root-scope factory with no qualifier.
    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            AppointmentSubmitter::class,
            null,
            AppointmentCreationDefinition16,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            LocationsFromUserInputUseCase::class,
            null,
            AppointmentCreationDefinition17,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            NoteToDriverUseCase::class,
            null,
            AppointmentCreationDefinition18,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            CarSelectionUseCase::class,
            null,
            AppointmentCreationDefinition19,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            WorkshopUseCase::class,
            null,
            AppointmentCreationDefinition20,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            MileageUseCase::class,
            null,
            AppointmentCreationDefinition21,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            SaveSelectedAsPreferredUseCase::class,
            null,
            AppointmentCreationDefinition22,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    // SaveSelectedServicesUseCase and the Selected…ServicesUseCase classes registered below are
    // keyed by their own types. Swapping one class literal for another would leave one type
    // unresolvable and register the other twice.
    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            SaveSelectedServicesUseCase::class,
            null,
            AppointmentCreationDefinition23,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    // SaveSelectedTransportOptionUseCase and SelectedTransportOptionUseCase further down differ
    // only in the Save prefix. They are still separate keys, so a consumer must request the exact
    // class it needs.
    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            SaveSelectedTransportOptionUseCase::class,
            null,
            AppointmentCreationDefinition24,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            AppointmentSlotUseCase::class,
            null,
            AppointmentCreationDefinition25,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            SelectedAdditionalServicesUseCase::class,
            null,
            AppointmentCreationDefinition26,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            SelectedPrimaryServicesUseCase::class,
            null,
            AppointmentCreationDefinition27,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            SelectedTransportOptionUseCase::class,
            null,
            AppointmentCreationDefinition28,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    // AppointmentCreationState and AppointmentCreationState2 are distinct types, so their keys
    // differ and both entries coexist. Neither replaces the other.
    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            AppointmentCreationState::class,
            null,
            AppointmentCreationDefinition29,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            SharedPrefsUseCase::class,
            null,
            AppointmentCreationDefinition30,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            ShouldUpdateContactDetailsUseCase::class,
            null,
            AppointmentCreationDefinition31,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    // The validator is a factory like the rest, so each consumer that requests it receives its own
    // AppointmentCreationValidator instance.
    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            AppointmentCreationValidator::class,
            null,
            AppointmentCreationDefinition32,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            UpdateSelectedAdditionalServicesUseCase::class,
            null,
            AppointmentCreationDefinition33,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            CustomerUseCase::class,
            null,
            AppointmentCreationDefinition34,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            SaveCollectionLocationUseCase::class,
            null,
            AppointmentCreationDefinition35,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            AuthAndConfirmDeliveryUseCase::class,
            null,
            AppointmentCreationDefinition36,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            CollectionAddressUseCase::class,
            null,
            AppointmentCreationDefinition37,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            BookingStatusUseCase::class,
            null,
            AppointmentCreationDefinition38,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    // The order of registration here implies no order of calls. ConfirmAppointmentUseCase and
    // PrepareBookingUseCase are found by key, and which one is built first depends only on who
    // requests them.
    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            ConfirmAppointmentUseCase::class,
            null,
            AppointmentCreationDefinition39,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            PrepareBookingUseCase::class,
            null,
            AppointmentCreationDefinition40,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    // AppointmentCreationBinding is also registered as a factory, so each request produces a new
    // binding object rather than reusing an earlier one.
    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            AppointmentCreationBinding::class,
            null,
            AppointmentCreationDefinition41,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }

    // This is the 42nd and last block. Every block names a different class, so the 42 keys are all
    // distinct and no block produces a key that another has already produced.
    run {
        val scopeQualifier = scopedOrFactory.rootScopeQualifier
        val definition = BeanDefinition(
            scopeQualifier,
            CancelScheduledDeliveryUseCase::class,
            null,
            AppointmentCreationDefinition42,
            Kind.Factory,
            emptyList()
        )
        val mapping = indexKey(definition.primaryType, null, scopeQualifier)
        val instanceFactory = FactoryInstanceFactory(definition)
        g(mapping, instanceFactory)
        Pair(this, instanceFactory)
    }
}
