/*
 * Classifies link errors as unknown, a bad response, or a URL problem.
 */
package se.evtanor.vcc.hse.link;

public enum HSELinkErrorType {
    Unknown,
    BadResponse,
    Url
}
