/*
 * Checked exception whose public final status code, label and description fields getMessage joins
 * into one line. The two-argument constructor stores -1 as the code, and the VOCError constructor
 * copies that error's code, error-type name and message.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

import se.evtanor.vcc.common.model.VOCError;

public class TspException extends Exception implements Serializable {

    public final int statusCode;
    public final String errorLabel;
    public final String errorDescription;

    public TspException(int statusCode, String errorLabel, String errorDescription) {
        this.statusCode = statusCode;
        this.errorLabel = errorLabel;
        this.errorDescription = errorDescription;
    }

    @Override
    public String getMessage() {

        // For (500, "X", "y") this returns "statusCode: 500 label: X description: y"; null parts
        // print as "null".
        return "statusCode: " + statusCode + " label: " + errorLabel + " description: " + errorDescription;

    }

    public TspException(String errorLabel, String errorDescription) {
        this(-1, errorLabel, errorDescription);
    }

    public TspException(VOCError e) {
        // A null VOCError, or a null error type, throws NullPointerException while these arguments
        // are evaluated.
        this(e.getStatusCode(), e.getErrorType().name(), e.getErrorMessage());

    }
}
