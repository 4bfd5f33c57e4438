/*
 * Three export formats for mail: plain text, CSV or Excel.
 */
package se.evtanor.vcc.ui.fragments.postlogin.vallevel.edit;

public enum MailType {
    TEXT,
    CSV,
    EXCEL
}
