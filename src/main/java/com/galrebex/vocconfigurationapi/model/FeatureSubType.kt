/*
 * Pairs each feature subtype constant with its exact string key; the keys mix casing, so each is
 * spelled out rather than derived from the constant name.
 */
package com.galrebex.vocconfigurationapi.model

enum class FeatureSubType(val str: String) {

    IMAGE_CACHE_ID(str = "ImageCacheId"),
    BANNER_IMAGE(str = "BannerImage"),
    ENVIRONMENT(str = "Environment"),
    CHANGE_DATE(str = "ChangeDate"),
    HIDE_RED_KEY(str = "hideRedKey"),
    ASSISTANCE_CALL_SUPPORTED(str = "AssistanceCallSupported"),

    UPDATE_REQUIRED(str = "updateRequired"),
    VERSION(str = "version"),
    QA_VERSION(str = "qaVersion"),
    TEST_VERSION(str = "testVersion"),

    BANNER(str = "banner"),

    CBV_CONTACT_ENABLED(str = "cbvContactEnabled"),
    /**
     * The key carries a V2 suffix that the constant name lacks.
     */
    SHOW_MARKETING_PREFERENCES(str = "showMarketingPreferencesV2"),
    PRIVACY_POLICY_URL_TEMPLATE(str = "privacyPolicyUrlTemplate"),
    INFORMATION_NOTICE_URL_TEMPLATE(str = "informationNoticeUrlTemplate"),

    /**
     * These keys are the untemplated forms; the template constants above use separate keys ending
     * in Template.
     */
    LEGACY_PRIVACY_POLICY_URL(str = "privacyPolicyUrl"),
    LEGACY_INFORMATION_NOTICE_URL(str = "informationNoticeUrl"),

    SOFTWARE_UPDATE_UNAVAILABLE(str = "softwareUpdateUnavailable"),

    SOFTWARE_UPDATE_AVAILABLE(str = "softwareUpdateAvailable"),
    PROPERTIES(str = "properties"),
    MIN_SDK(str = "minSdk"),
    STORE_URL(str = "storeUrl"),

    CONFIGURATION(str = "configuration"),
    /**
     * The key keeps an "is" prefix that the constant name drops.
     */
    PROMOTION_READY(str = "isPromotionReady"),
}
