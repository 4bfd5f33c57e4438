/*
 * Lists the chat user data fields, each as a label string, a default value and an optional
 * transcript field name.
 */
package com.galrebex.presentation.support.ui.chatpage.controller

/**
 * transcriptFieldName is set only for VEHICLE_VIN, MARKET, CHAT_ORIGIN and VOLVO_ID; every other
 * entry leaves it null.
 */
enum class ChatUserDataEnum(
    val agentLabel: String,
    val value: String,
    val transcriptFieldName: String? = null
) {
    /**
     * Only SUBJECT, CASE_SUBJECT, CASE_ORIGIN, CASE_ACCOUNT_RECORD_TYPE_NAME, CASE_PRIORITY,
     * CASE_STATUS_CLOSED, ACCOUNT_RECORD_TYPE_NAME, STATUS and OPTIN carry non-empty values.
     */
    CASE("Case", ""),
    CONTACT("Contact",  ""),
    CONTACT_ID("ContactId",  ""),
    FIRST_NAME("FirstName",  ""),
    LAST_NAME("LastName",  ""),
    EMAIL("Email", ""),
    SUBJECT("Subject",  "Remote Car Service"),
    DESCRIPTION("Description",  ""),
    VEHICLE_VIN("Vehicle VIN",  "", "Vehicle_VIN__c"),
    /**
     * Labels ending in __c follow Salesforce custom field naming, unlike plain labels such as
     * FirstName.
     */
    CAR_MODEL("Current_Volvo_Model__c",  ""),
    CAR_YEAR("Current_Volvo_Model_Year__c",  ""),
    RECORD_TYPE_ID("RecordTypeId",  ""),
    CASE_SUBJECT("caseSubject",  "Remote Car Service"),
    CASE_ORIGIN("Origin",  "Chat"),
    MARKET("Market", "", "VCC__C"),
    NSC("NSC__c",""),
    SUPPLIED_NAME("SuppliedName",  ""),
    SUPPLIED_EMAIL("SuppliedEmail",  ""),
    CASE_ACCOUNT_RECORD_TYPE_NAME("CaseAccountRecordTypeName",  "Person Account"),
    CASE_PRIORITY("Priority",  "Medium"),
    CASE_STATUS_CLOSED("CaseStatusClosed",  "Show"),
    ACCOUNT("Account",  ""),
    ACCOUNT_RECORD_TYPE_NAME("Account_Record_Type_Name__c",  "Person Account"),
    PERSON_EMAIL("PersonEmail",  ""),
    STATUS("Status",  "In Progress"),
    FULLNAME("fullname",  ""),
    ACCOUNT_FIRST_NAME("AccountFirstName",  ""),
    ACCOUNT_LAST_NAME("AccountLastName",  ""),
    OPTIN("Optin",  "on"),
    PERSON_ACCOUNT_EMAIL("PersonAccountEmail",  ""),
    CHAT_ORIGIN("ChatOrigin",  "", "Transcript_Origin__c"),
    VOLVO_ID("Volvo ID",  "", "Volvo_ID__c")
}
