/*
 * Enumerates outcomes of a login or vehicle-selection attempt: relation states, network, server
 * and account errors, and car-sharing token steps. Callers branch on these constants, and
 * reordering them changes their ordinal values.
 */
package se.evtanor.vcc.events;

public enum LoginResultType {
    NO_RELATION,
    VERIFIED_RELATION,
    UNVERIFIED_RELATION,
    NO_NETWORK,
    INVALID_CREDENTIALS,
    UNKNOWN_ERROR,
    APP_VERSION_FORBIDDEN,
    SERVER_ERROR,
    VERIFIED_RELATION_MV,
    VERIFIED_RELATION_MV_NONE_SELECTED,
    UNVERIFIED_RELATION_MV,
    CONNECTION_ERROR,
    ACCOUNT_LOCKED,
    GOOGLE_VERSION_NOT_SUPPORTED_IN_CHINA,

    CAR_SHARING_FINISH_REQUESTING_TOKEN,
    CAR_SHARING_TOKEN_FAILED,
    NEED_PREPARE_VEHICLES,

    CAR_SHARING_REDEEMING_INVITATION,
    DISTURBANCE,
    INVALID_REFRESH_TOKEN,
    VEHICLE_SELECTED,
    VEHICLES_AVAILABLE,
    NO_VEHICLE_AVAILABLE,
    // The sign-in screen's outcomes (SignInFragment routes on them).
    FirstTimeLoginTimeout, LoginSuccessGotToken, ReceivedNoticeSuccessGotToken, ReceivedNoticeSuccess, NoticeRejected, CarPairedError;
}
