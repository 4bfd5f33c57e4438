/*
 * Holds an error's description and label as two independent mutable strings; both stay null until
 * set, and neither value is checked.
 */
package se.evtanor.vcc.common.model;

/**
 * DTO for API error response
 */
class ErrorResponse {
    private String errorDescription;

    private String errorLabel;

    public ErrorResponse() {
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getErrorLabel() {
        return errorLabel;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setErrorLabel(String errorLabel) {
        this.errorLabel = errorLabel;
    }
}
