/*
 * Turns failures from network calls into a user-facing error: a VOCErrorType plus Android string
 * resource ids for a title and a message, which are resolved through a Context only when the
 * getters are called. Constructors that take an exception first run parseException, which rewrites
 * a retrofit HttpException into a TspException built from its JSON error body. They then run
 * setException, which maps that TspException's errorLabel onto a VOCErrorType by enum name.
 * setErrorType updates the type and both ids together through the two switch tables. Every
 * constructor chain ends in VOCError(Context, VOCErrorType), so setErrorType always runs once
 * before any exception handling.
 */
package se.evtanor.vcc.common.model;

import app.logging.LogKt;

import android.content.Context;

import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

import se.evtanor.vcc.R;
import se.evtanor.vcc.application.BaseApplication;
import se.evtanor.vcc.servicelayer.tsp.model.TspException;

public class VOCError {

    /**
     * Log tag taken from the runtime class, so a subclass logs under its own simple name.
     */
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Resolves the resource ids in getErrorMessage and getErrorTitle; it is
     * BaseApplication.instance whenever no context is passed in.
     */
    private final Context context;
    /**
     * String resource ids; 0 means no id has been set, which the getters turn into null.
     */
    private int errorMessageId;
    private int errorTitleId;
    /**
     * Stays 0 unless setStatusCode is called or setException recognises the TspException's label.
     */
    private int statusCode = 0;

    private VOCErrorType errorType;
    /**
     * Only TspException instances are kept here; any other exception passed to setException is
     * dropped.
     */
    private TspException exception;

    /**
     * VOCError constructor with a throwable exception
     */
    public VOCError(Throwable throwable) {
        this();
        // Throwables that are not Exceptions, such as Errors, are ignored, leaving the
        // UnknownError state set up by this().
        if (throwable instanceof Exception) {
            setException(parseException((Exception) throwable));
        }
    }

    /**
     * Returns a TspException for an HttpException whose body parses as JSON, and otherwise returns
     * the given exception unchanged.
     */
    private Exception parseException(Exception exception) {
        if (exception instanceof HttpException) {

            try {
                final HttpException httpException = (HttpException) exception;

                // Local, shadowing the field; it reaches the field only through setException, and
                // only once the label maps to a type.
                final int statusCode = httpException.code();

                Response<?> response = httpException.response();
                // A null response or errorBody, or a body that is not JSON, throws into the catch
                // below, which keeps the original HttpException. string() consumes the body, so it
                // cannot be read again afterwards.
                JSONObject errorBody = new JSONObject(response.errorBody().string());

                String errorLabel = null;
                String errorDescription = null;
                // Absent keys leave the label or description null. Example: a 401 with body
                // {"errorLabel":"InvalidCredentials"} yields TspException(401,
                // "InvalidCredentials", null).
                if (errorBody.has("errorLabel")) {
                    errorLabel = errorBody.getString("errorLabel");
                }

                if (errorBody.has("errorDescription")) {
                    errorDescription = errorBody.getString("errorDescription");
                }

                return new TspException(statusCode, errorLabel, errorDescription);
            } catch (Exception needNotToParse) {
            }
        }
        // Non-HTTP exceptions and unparseable HTTP errors come back as they were; setException
        // then leaves them as UnknownError.
        return exception;
    }

    /**
     * Sets the errorMessageId according to the given VOCErrorType
     */
    private void setErrorMessageIdForType(VOCErrorType type) {

        // Several types share a message: InvalidSubscription and
        // VehicleDoesNotHaveValidSubscription use the same text. InvalidDateFormat,
        // EntityDoesNotExist, NotificationSettingsDoNotExist and MergeJournalError all show the
        // unknown-error text. A null type throws NullPointerException from the switch.
        switch (type) {
            case UnknownError: {
                errorMessageId = R.string.error_unknown_message;
                return;
            }
            case InvalidCredentials: {
                errorMessageId = R.string.error_invalid_credentials_message;
                return;
            }
            case VehicleDoesNotExist: {
                errorMessageId = R.string.error_vehicle_does_not_exist_message;
                return;
            }
            case FoundationServicesError: {
                errorMessageId = R.string.error_foundation_services_error_message;
                return;
            }
            case FoundationServicesAccountLocked: {
                errorMessageId = R.string.message_account_locked_please_try_again_in_24_hours;
                return;
            }
            case UserAccountLocked: {
                errorMessageId = R.string.error_user_account_locked_message;
                return;
            }
            case MaxNoOfAccountsExceededForCar: {
                errorMessageId = R.string.error_maximum_number_of_accounts_exceeded_for_car_message;
                return;
            }
            case InvalidSubscription: {
                errorMessageId = R.string.error_invalid_subscription_message;
                return;
            }
            case AccountAlreadyExists: {
                errorMessageId = R.string.error_account_already_exists_message;
                return;
            }
            case InvalidEmail: {
                errorMessageId = R.string.error_invalid_email_message;
                return;
            }
            case WrongVehicleSetup: {
                errorMessageId = R.string.error_wrong_vehicle_setup_message;
                return;
            }
            case MoreThanOneVehicleExists: {
                errorMessageId = R.string.error_multiple_vehicles_message;
                return;
            }
            case ServiceUnableToStart: {
                errorMessageId = R.string.error_service_unable_to_start_message;
                return;
            }
            case ServiceIsNotAvailableOnVehicle: {
                errorMessageId = R.string.error_service_not_availible_on_vehicle_title;
                return;
            }
            case ServiceDoesNotExist: {
                errorMessageId = R.string.error_service_does_not_exist_message;
                return;
            }
            case ClientToFarAwayFromVehicle: {
                errorMessageId = R.string.error_client_to_far_away_from_vehicle_message;
                return;
            }
            case VehicleDoesNotHaveValidSubscription: {
                errorMessageId = R.string.error_invalid_subscription_message;
                return;
            }
            case TripDoesNotExist: {
                errorMessageId = R.string.error_trip_does_not_exist_message;
                return;
            }
            case InvalidInputCriteria: {
                errorMessageId = R.string.error_invalid_input_criteria_message;
                return;
            }
            case ServiceTriggerRateLimitExceeded: {
                errorMessageId = R.string.error_service_trigger_rate_limit_exceeded;
                return;
            }
            case InvalidDateFormat: {
                errorMessageId = R.string.error_unknown_message;
                return;
            }
            case UnverifiedRelation: {
                errorMessageId = R.string.error_unverified_relation_message;
                return;
            }
            case EntityDoesNotExist: {
                errorMessageId = R.string.error_unknown_message;
                return;
            }
            case NotificationSettingsDoNotExist: {
                errorMessageId = R.string.error_unknown_message;
                return;
            }
            case VehicleInSleepMode: {
                errorMessageId = R.string.error_vehicle_in_sleep_mode_message;
                return;
            }
            case CarIsCurrentlyInUse: {
                errorMessageId = R.string.error_car_is_currently_in_use_message;
                return;
            }
            case MaxNoOfDelayChargingLocationsExceededForCar: {
                errorMessageId = R.string.error_maximum_number_of_delay_charging_locations_exceeded_for_car_message;
                return;
            }
            case VehicleRelationCreationLocked: {
                errorMessageId = R.string.error_vehicle_relation_creation_locked_message;
                return;
            }
            case VehiclePositionUnknown: {
                errorMessageId = R.string.error_title_default;
                return;
            }
            case ExportJournalError: {
                errorMessageId = R.string.error_export_journal_message;
                return;
            }
            case UpdateTripError: {
                errorMessageId = R.string.error_update_journal_message;
                return;
            }
            case InvalidPin: {
                errorMessageId = R.string.error_pin_mail_message;
                return;
            }
            case InvalidInput: {
                errorMessageId = R.string.error_invalid_input;
                return;
            }
            case MergeJournalError: {
                errorMessageId = R.string.error_unknown_message;
                return;
            }
            case AppVersionDeprecated: {
                errorMessageId = R.string.error_app_version_deprecated_message;
                return;
            }
            case NoSearchResults: {
                errorMessageId = R.string.error_no_search_results;
                return;
            }
            case NoParkingFound: {
                errorMessageId = R.string.error_no_parking_found;
                return;
            }
            case MailClientNotExist: {
                errorMessageId = R.string.error_no_email_front_secondary_driver;
                return;
            }
            // Types with no case here, such as CustomerAccountDoesNotExist or AppVersionForbidden,
            // get the default message, so errorMessageId is non-zero after every completed call.
            default: {
                errorMessageId = R.string.error_message_default;
            }
        }
    }

    /**
     * Sets the errorTitleId according to the given VOCErrorType
     */
    private void setErrorTitleIdForType(VOCErrorType type) {

        // Some titles reuse message strings, for example those for UnverifiedRelation and
        // VehicleInSleepMode, and AccountAlreadyExists shares the max-accounts title.
        switch (type) {
            case UnknownError: {
                errorTitleId = R.string.error_title_default;
                return;
            }
            case InvalidCredentials: {
                errorTitleId = R.string.error_invalid_credentials_title;
                return;
            }
            case VehicleDoesNotExist: {
                errorTitleId = R.string.error_vehicle_does_not_exist_title;
                return;
            }
            case FoundationServicesError: {
                errorTitleId = R.string.error_title_default;
                return;
            }
            case FoundationServicesAccountLocked: {
                errorTitleId = R.string.account_locked_title;
                return;
            }
            case UserAccountLocked: {
                errorTitleId = R.string.error_user_account_locked_title;
                return;
            }
            case MaxNoOfAccountsExceededForCar: {
                errorTitleId = R.string.error_maximum_number_of_accounts_exceeded_for_car_title;
                return;
            }
            case InvalidSubscription: {
                errorTitleId = R.string.error_title_default;
                return;
            }
            case AccountAlreadyExists: {
                errorTitleId = R.string.error_maximum_number_of_accounts_exceeded_for_car_title;
                return;
            }
            case InvalidEmail: {
                errorTitleId = R.string.error_title_default;
                return;
            }
            case WrongVehicleSetup: {
                errorTitleId = R.string.error_title_default;
                return;
            }
            case MoreThanOneVehicleExists: {
                errorTitleId = R.string.error_multiple_vehicles_title;
                return;
            }
            case ServiceUnableToStart: {
                errorTitleId = R.string.error_service_unable_to_start_title;
                return;
            }
            case ServiceIsNotAvailableOnVehicle: {
                errorTitleId = R.string.error_service_not_availible_on_vehicle_title;
                return;
            }
            case ServiceDoesNotExist: {
                errorTitleId = R.string.error_service_does_not_exist_title;
                return;
            }
            case ClientToFarAwayFromVehicle: {
                errorTitleId = R.string.error_title_default;
                return;
            }
            case VehicleDoesNotHaveValidSubscription: {
                errorTitleId = R.string.error_title_default;
                return;
            }
            case TripDoesNotExist: {
                errorTitleId = R.string.error_trip_does_not_exist_title;
                return;
            }
            case InvalidInputCriteria: {
                errorTitleId = R.string.error_title_default;
                return;
            }
            case ServiceTriggerRateLimitExceeded: {
                errorTitleId = R.string.error_service_trigger_rate_limit_exceeded;
                return;
            }
            case CustomerAccountDoesNotExist: {
                errorTitleId = R.string.error_customer_account_does_not_exist_title;
                return;
            }
            case InvalidDateFormat: {
                errorTitleId = R.string.error_unknown_message;
                return;
            }
            case UnverifiedRelation: {
                errorTitleId = R.string.error_unverified_relation_message;
                return;
            }
            case EntityDoesNotExist: {
                errorTitleId = R.string.error_unknown_message;
                return;
            }
            case NotificationSettingsDoNotExist: {
                errorTitleId = R.string.error_unknown_message;
                return;
            }
            case VehicleInSleepMode: {
                errorTitleId = R.string.error_vehicle_in_sleep_mode_message;
                return;
            }
            case CarIsCurrentlyInUse: {
                errorTitleId = R.string.error_call_currently_in_use_title;
                return;
            }
            case MaxNoOfDelayChargingLocationsExceededForCar: {
                errorTitleId = R.string.error_title_default;
                return;
            }
            case VehicleRelationCreationLocked: {
                errorTitleId = R.string.error_vehicle_relation_creation_locked_title;
                return;
            }
            case VehiclePositionUnknown: {
                errorTitleId = R.string.error_unknown_message;
                return;
            }
            case ExportJournalError: {
                errorTitleId = R.string.error_export_journal_title;
                return;
            }
            case UpdateTripError: {
                errorTitleId = R.string.error_title_default;
                return;
            }
            case InvalidPin: {
                errorTitleId = R.string.error_pin_mail_title;
                return;
            }
            case InvalidInput: {
                errorTitleId = R.string.error_title_default;
                return;
            }
            case MergeJournalError: {
                errorTitleId = R.string.error_title_default;
                return;
            }
            case AppVersionDeprecated: {
                errorTitleId = R.string.error_app_version_deprecated_title;
                return;
            }
            // These three types leave errorTitleId untouched, so it keeps the previous type's
            // title, or 0 if none was set. With 0, getErrorTitle ends in its catch and returns
            // null.
            case AppVersionForbidden:
            case VerificationStartTimeout:
            case VerificationFailed: {
                return;
            }
            case NoSearchResults: {
                errorTitleId = R.string.error_title_search_no_result;
                return;
            }
            case NoParkingFound: {
                errorTitleId = R.string.error_title_search_no_result;
                return;
            }
            // Unlisted types, such as MailClientNotExist, get the default title.
            default:
                errorTitleId = R.string.error_title_default;
        }
    }

    /**
     * Returns the localized error message
     */
    public String getErrorMessage() {
        // Any lookup failure, including a null context or a missing resource, is logged and yields
        // null, so callers must handle a null message.
        try {
            if (errorMessageId == 0) {
                LogKt.warn(TAG, "Couldn't find string id");
                return null;
            } else {
                return context.getResources().getString(errorMessageId);
            }
        } catch (Exception e) {
            LogKt.warn(TAG, "Couldn't find string id");
            LogKt.logException(TAG, e);
            return null;
        }
    }

    /**
     * Returns the localized error title
     */
    public String getErrorTitle() {
        // There is no 0 check here: an unset title reaches getString, fails as an invalid resource
        // id, and lands in the catch, which returns null.
        try {
            return context.getResources().getString(errorTitleId);
        } catch (Exception e) {
            LogKt.warn(TAG, "Couldn't find string id");
            LogKt.logException(TAG, e);
            return null;
        }
    }

    public VOCErrorType getErrorType() {
        return errorType;
    }

    public TspException getException() {
        return exception;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Keeps the type and both texts in step; the status code and stored exception are left as they
     * were.
     */
    public void setErrorType(VOCErrorType errorType) {
        this.errorType = errorType;
        setErrorTitleIdForType(errorType);
        setErrorMessageIdForType(errorType);
    }

    /**
     * SetException parses a exception and sets a errorType according to the exception
     *
     * @param exception the Exception to be parsed
     */
    public void setException(Exception exception) {
        // The reset writes the field directly rather than calling setErrorType. The title and
        // message ids therefore keep their earlier values until a label is recognised, including
        // for non-Tsp exceptions.
        errorType = VOCErrorType.UnknownError;
        if (exception instanceof TspException) {
            this.exception = (TspException) exception;

            try {
                // Maps by exact enum name: "InvalidCredentials" becomes InvalidCredentials. A null
                // label throws NullPointerException and an unknown label throws
                // IllegalArgumentException; both go to the catch.
                VOCErrorType errorType = VOCErrorType.valueOf(((TspException) exception).errorLabel);
                setErrorType(errorType);
                // Reached only when the label matched, so statusCode stays 0 for unrecognised
                // labels.
                statusCode = ((TspException) exception).statusCode;
            } catch (Exception e) {
                // Falls back to the default texts while errorType stays UnknownError, and the
                // TspException is still kept. Example: HTTP 500 with label "Foo" gives
                // UnknownError, default texts and status code 0.
                errorTitleId = R.string.error_title_default;
                errorMessageId = R.string.error_message_default;
            }
        }
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * VOCError constructor with a exception
     */
    public VOCError(Exception exception) {
        // Same steps as the Throwable constructor; overload resolution picks this one when the
        // argument's static type is Exception.
        this();
        setException(parseException(exception));
    }

    /**
     * Default constructor, with VOCErrorType.UnknownError
     */
    public VOCError() {
        this(VOCErrorType.UnknownError);
    }

    /**
     * VOCError constructor with a specific VOCErrorType
     */
    public VOCError(VOCErrorType errorType) {
        // Uses the application-wide instance as context; if it is null, the getters catch the
        // failure and return null.
        this(BaseApplication.instance, errorType);
    }

    /**
     * Default constructor, with VOCErrorType.UnknownError
     */
    public VOCError(Context context) {
        this(context, VOCErrorType.UnknownError);
    }

    /**
     * VOCError constructor with a specific VOCErrorType
     */
    public VOCError(Context context, VOCErrorType errorType) {
        // setErrorType does not read context, so assigning context afterwards changes nothing.
        setErrorType(errorType);
        this.context = context;
    }
}
