/*
 * Binds EmphasisProcessor to the '_' character for both opening and closing.
 */
package text.emphasis;

public class UnderscoreEmphasisProcessor extends EmphasisProcessor {

    public UnderscoreEmphasisProcessor() {
        super('_');
    }

}
