/*
 * Binds EmphasisProcessor to the '*' character for both opening and closing.
 */
package text.emphasis;

public class AsteriskEmphasisProcessor extends EmphasisProcessor {

    public AsteriskEmphasisProcessor() {
        super('*');
    }

}
