package se.evtanor.vcc.common.model.tripRoute;

/**
 * A readable and replaceable raw string attached to a result.
 */
public interface RawResult {
    public String getRaw();
    public void setRaw(final String raw);
}
