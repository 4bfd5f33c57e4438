/*
 * Converts a policy response into PolicyData. partner, consent and the optional contact info,
 * usage-flow links and policy list each pass through their own private converter, and nulls in the
 * optional parts stay null. Mapping a policy can throw: an unknown type or status, or a date that
 * cannot be parsed, aborts the whole response.
 */
package app.insurance.mapper

import app.insurance.ContactInfo
import app.insurance.Consent
import app.insurance.Policy
import app.insurance.PolicyData
import app.insurance.UsageFlowLinks
import com.galrebex.insurance.data.model.ConsentDto
import com.galrebex.insurance.data.model.ContactInfoDto
import com.galrebex.insurance.data.model.DocumentDto
import com.galrebex.insurance.data.model.PolicyDto
import com.galrebex.insurance.data.model.PolicyResponseDto
import com.galrebex.insurance.data.model.UsageFlowLinksDto
import com.galrebex.insurance.domain.model.PolicyStatus
import com.galrebex.insurance.domain.model.PolicyType
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class PolicyMapper {
    fun toPolicyResponse(policyDataDto: PolicyResponseDto) =
        PolicyData(
            partner = policyDataDto.partner.toPartner(),
            policies = policyDataDto.policies?.map(::toPolicy),
            contactInfo = policyDataDto.contactInfo?.let(::toContactInfo),
            usageFlowLinks = policyDataDto.usageFlowLinks?.let(::toUsageFlowLinks),
            consent = policyDataDto.consent.let(::toConsent),
        )

    private fun toPolicy(policyDto: PolicyDto) =
        Policy(
            policyNumber = policyDto.policyNumber,
            type = checkNotNull(PolicyType.fromName(policyDto.type)) {
                ("Unknown policy type: ${policyDto.type}")
            },
            status = checkNotNull(PolicyStatus.fromName(policyDto.status)) {
                ("Unknown policy status: ${policyDto.status}")
            },
            validFrom = parseDate(policyDto.validFrom),
            validTo = parseDate(policyDto.validTo),
        )

    private fun toConsent(consentDto: ConsentDto) =
        Consent(
            id = consentDto.id,
            consented = consentDto.consented,
            terms = consentDto.terms.map(DocumentDto::toDocument),
            sharedData = consentDto.sharedData,
        )

    private fun toContactInfo(contactInfoDto: ContactInfoDto) =
        ContactInfo(
            phoneNumber = contactInfoDto.phoneNumber,
            email = contactInfoDto.email,
        )

    private fun toUsageFlowLinks(usageFlowLinksDto: UsageFlowLinksDto) =
        UsageFlowLinks(
            insurancePolicyLink = usageFlowLinksDto.insurancePolicyLink,
            insuranceClaimLink = usageFlowLinksDto.insuranceClaimLink,
        )

    /**
     * ISO_DATE_TIME needs a time part as well as the date, with an optional offset or zone.
     * LocalDate.parse then keeps only the date, and a date-only string throws
     * DateTimeParseException.
     */
    private fun parseDate(date: String): LocalDate = LocalDate.parse(
        date,
        DateTimeFormatter.ISO_DATE_TIME,
    )
}
