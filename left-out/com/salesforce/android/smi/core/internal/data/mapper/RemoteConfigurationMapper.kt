/*
 * Converts network response objects for remote configuration and business hours into domain
 * objects. mapToRemoteConfiguration is the main entry point: it reads embeddedServiceConfig and
 * maps its forms through mapToPreChatConfiguration. That function maps the choice-list
 * configuration once and passes it to mapToPreChatFields, which links each choice-list field to
 * its ChoiceList by id. The same choiceListConfig is also mapped again for the top-level
 * choiceListConfiguration. All functions are stateless and build new lists in input order, except
 * pre-chat fields, which come back sorted by order.
 */
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.core.data.domain.businessHours.BusinessHours
import com.salesforce.android.smi.core.data.domain.businessHours.BusinessHoursInfo
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.DeploymentType
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.PreChatConfiguration
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.InternalChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField
import com.salesforce.android.smi.core.internal.util.TermsAndConditionsUtil
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListConfiguration
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValueDependency
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.dto.response.businesshours.NetworkBusinessHours
import com.salesforce.android.smi.network.internal.dto.response.businesshours.NetworkBusinessHoursConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkChoiceList
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkChoiceListConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkChoiceListValueDependency
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkChoiceListValues
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkPreChatConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkPreChatField
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkPreChatLabels
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkRemoteConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkTermsAndConditions

/**
 * Flattens the nested businessHoursInfo into one object and carries the outer configuration's
 * timestamp along with it.
 */
internal fun mapToBusinessHoursInfo(configuration: NetworkBusinessHoursConfiguration): BusinessHoursInfo {
    return BusinessHoursInfo(
        configuration.businessHoursInfo.name,
        configuration.businessHoursInfo.isActive,
        mapToListOfBusinessHours(configuration.businessHoursInfo.businessHours),
        configuration.timestamp
    )
}

/**
 * Copies each entry in input order, so an empty input gives an empty list.
 */
internal fun mapToChoiceList(networkChoiceList: List<NetworkChoiceList>): List<ChoiceList> {
    return mutableListOf<ChoiceList>().apply {
        networkChoiceList.forEach { networkChoice ->
            add(
                ChoiceList(
                    choiceListId = networkChoice.choiceListId,
                    choiceListValues = mapToChoiceListValues(networkChoice.choiceListValues)
                )
            )
        }
    }
}

/**
 * A null input gives null, so callers can pass an absent config straight through; otherwise both
 * inner lists are mapped.
 */
internal fun mapToChoiceListConfiguration(networkChoiceListConfiguration: NetworkChoiceListConfiguration?): ChoiceListConfiguration? {
    return networkChoiceListConfiguration?.run {
        ChoiceListConfiguration(
            choiceList = mapToChoiceList(choiceList),
            choiceListValueDependency = mapToChoiceListValueDependency(choiceListValueDependencies)
        )
    }
}

/**
 * Parent and child value ids are copied as given and are not matched against the mapped choice
 * list values.
 */
internal fun mapToChoiceListValueDependency(networkChoiceListValueDependency: List<NetworkChoiceListValueDependency>): List<ChoiceListValueDependency> {

    return mutableListOf<ChoiceListValueDependency>().apply {
        networkChoiceListValueDependency.forEach { dependency ->
            add(
                ChoiceListValueDependency(
                    childChoiceListValueId = dependency.childChoiceListValueId,
                    parentChoiceListValueId = dependency.parentChoiceListValueId
                )

            )
        }
    }
}

/**
 * The order field is copied but not used for sorting here, so values keep the network order.
 */
internal fun mapToChoiceListValues(networkChoiceListValues: List<NetworkChoiceListValues>): List<ChoiceListValue> {
    return mutableListOf<ChoiceListValue>().apply {
        networkChoiceListValues.forEach { networkChoiceListValue ->
            add(
                ChoiceListValue(
                    order = networkChoiceListValue.order,
                    choiceListValueName = networkChoiceListValue.choiceListValueName,
                    choiceListValueId = networkChoiceListValue.choiceListValueId,
                    isDefaultValue = networkChoiceListValue.isDefaultValue,
                    label = networkChoiceListValue.label
                )
            )
        }
    }
}

/**
 * Each start and end time pair becomes one BusinessHours, one to one and in input order.
 */
internal fun mapToListOfBusinessHours(networkBusinessHours: List<NetworkBusinessHours>): List<BusinessHours> {
    return mutableListOf<BusinessHours>().apply {
        networkBusinessHours.forEach { businessHour ->
            add(
                BusinessHours(businessHour.startTime, businessHour.endTime)
            )
        }
    }
}

/**
 * Produces one PreChatConfiguration per network form, in the same order, with visible and hidden
 * fields mapped separately.
 */
internal fun mapToPreChatConfiguration(
    networkPreChatConfigurationList: List<NetworkPreChatConfiguration>,
    networkChoiceListConfiguration: NetworkChoiceListConfiguration?
): List<PreChatConfiguration> {
    val preChatConfigurationList = mutableListOf<PreChatConfiguration>()

    // Mapped once before the loop so every form resolves its choice lists against the same
    // configuration; it is null when the response has none.
    val choiceListConfiguration = networkChoiceListConfiguration?.let { mapToChoiceListConfiguration(it) }

    // Hidden fields get no choice-list configuration, so a hidden choice-list field always
    // receives an empty placeholder ChoiceList.
    networkPreChatConfigurationList.forEach { networkPreChatConfiguration ->
        preChatConfigurationList.add(
            PreChatConfiguration(
                formFields = mapToPreChatFields(networkPreChatConfiguration.formFields, choiceListConfiguration),
                hiddenFormFields = mapToPreChatFields(networkPreChatConfiguration.hiddenFormFields)
            )
        )
    }

    return preChatConfigurationList
}

/**
 * Only the ChoiceList and Default subtypes are mapped and any other subtype is dropped. The result
 * is sorted ascending by order, so orders 3, 1, 2 come out as 1, 2, 3. sortedWith is stable, so
 * fields with equal order keep their input order.
 */
internal fun mapToPreChatFields(
    networkPreChatFields: List<NetworkPreChatField>,
    choiceListConfiguration: ChoiceListConfiguration? = null
): List<PreChatField> {
    return mutableListOf<PreChatField>().apply {
        networkPreChatFields.forEach { field ->

            if (field is NetworkPreChatField.ChoiceList) {
                // The ChoiceList is the first configured list whose id matches the field's
                // choiceListId. If there is no configuration or no match, it falls back to an
                // empty list carrying the same id. Missing labels become a blank display label.
                // PreChatFieldType.valueOf throws IllegalArgumentException if the network type
                // name has no domain constant.
                add(
                    InternalChoiceListField(
                        name = field.name,
                        order = field.order,
                        labels = field.labels?.let { mapToPreChatLabels(it) } ?: PreChatLabels(""),
                        type = PreChatFieldType.valueOf(field.type.name),
                        required = field.required,
                        maxLength = field.maxLength,
                        choiceListId = field.choiceListId,
                        choiceList = choiceListConfiguration?.choiceList?.let { list ->
                            list.find { list ->
                                list.choiceListId == field.choiceListId
                            }
                        } ?: ChoiceList(field.choiceListId, emptyList())
                    )
                )
            } else if (field is NetworkPreChatField.Default) {
                // The field starts with an empty value. isLabelRequired is true only when the
                // response carried no labels, which is also the case where the blank label
                // fallback was used.
                add(
                    InternalPreChatField(
                        name = field.name,
                        order = field.order,
                        labels = field.labels?.let { mapToPreChatLabels(it) } ?: PreChatLabels(""),
                        type = PreChatFieldType.valueOf(field.type.name),
                        required = field.required,
                        maxLength = field.maxLength,
                        value = "",
                        isLabelRequired = field.labels == null
                    )
                )
            }
        }
    }.sortedWith { o1, o2 -> o1.order.compareTo(o2.order) }
}

/**
 * Only the display text is carried over.
 */
private fun mapToPreChatLabels(networkPreChatLabels: NetworkPreChatLabels): PreChatLabels {
    return PreChatLabels(
        display = networkPreChatLabels.display
    )
}

/**
 * DeploymentType.valueOf needs an exact, case-sensitive match of a constant name and throws
 * IllegalArgumentException otherwise. choiceListConfig is mapped twice, once inside forms and once
 * here, which gives equal but separate objects.
 */
internal fun mapToRemoteConfiguration(networkRemoteConfiguration: NetworkRemoteConfiguration): RemoteConfiguration {
    return RemoteConfiguration(
        name = networkRemoteConfiguration.embeddedServiceConfig.name,
        deploymentType = DeploymentType.valueOf(networkRemoteConfiguration.embeddedServiceConfig.deploymentType),
        forms = mapToPreChatConfiguration(
            networkRemoteConfiguration.embeddedServiceConfig.forms,
            networkRemoteConfiguration.embeddedServiceConfig.choiceListConfig
        ),
        choiceListConfiguration = mapToChoiceListConfiguration(networkRemoteConfiguration.embeddedServiceConfig.choiceListConfig),
        termsAndConditions = mapToTermsAndConditions(networkRemoteConfiguration.embeddedServiceConfig.termsAndConditions),
        timestamp = networkRemoteConfiguration.timestamp
    )
}

/**
 * A null input gives null. Otherwise spannableString is filled in after construction, derived from
 * the label by TermsAndConditionsUtil.
 */
internal fun mapToTermsAndConditions(networkTermsAndConditions: NetworkTermsAndConditions?): TermsAndConditions? {
    return networkTermsAndConditions?.run {
        TermsAndConditions(
            isTermsAndConditionsEnabled = networkTermsAndConditions.isTermsAndConditionsEnabled,
            isTermsAndConditionsRequired = networkTermsAndConditions.isTermsAndConditionsRequired,
            label = networkTermsAndConditions.label
        ).apply { spannableString = TermsAndConditionsUtil.createSpannableString(label) }
    }
}
