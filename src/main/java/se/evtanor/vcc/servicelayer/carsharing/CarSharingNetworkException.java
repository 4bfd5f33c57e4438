/*
 * Carries the HTTP-style status, a label and a description of a car-sharing network failure, and
 * builds the exception message from them.
 */
package se.evtanor.vcc.servicelayer.carsharing;

/**
 * An exception that signifies an network error that occurs when using the CarSharing API.
 */
public class CarSharingNetworkException extends Exception {
    public final int statusCode;
    public final String errorLabel;
    public final String errorDescription;

    public CarSharingNetworkException(int statusCode, String errorLabel, String errorDescription) {
        this.statusCode = statusCode;
        this.errorLabel = errorLabel;
        this.errorDescription = errorDescription;
    }

    public CarSharingNetworkException(String errorLabel, String errorDescription) {
        // Uses -1 as the status code when no status is known.
        this(-1, errorLabel, errorDescription);
    }

    @Override
    public String getMessage() {
        // Status 404, label "x" and description "y" give "statusCode: 404 label: x description:
        // y".
        return "statusCode: " + statusCode + " label: " + errorLabel + " description: " + errorDescription;
    }

}
