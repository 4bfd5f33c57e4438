/*
 * Pairs an opening and a closing run of a single delimiter character and wraps the nodes between
 * them in a new node. getDelimiterUse decides how many characters a pair consumes, 0, 1 or 2, and
 * process builds the wrapper for that count.
 */
package text.emphasis;

import delimiter.DelimiterProcessor;
import delimiter.DelimiterRun;
import markdown.node.Code;
import markdown.node.HtmlEntity;
import markdown.node.Node;
import markdown.node.Text;

public abstract class EmphasisProcessor implements DelimiterProcessor {

    public final char delimiterChar;

    public EmphasisProcessor(char delimiterChar) {
        this.delimiterChar = delimiterChar;
    }

    @Override
    public void process(Text opener, Text closer, int delimiterUse) {
        String emphasisChar = String.valueOf(getClosingCharacter());
        // A use of 1 yields a Code node with the character once; any other use yields an
        // HtmlEntity with it twice, for example "**" for '*'.
        Node emphasis = delimiterUse == 1 ? new Code(emphasisChar) : new HtmlEntity(emphasisChar + emphasisChar);
        // Move every node between the opener and the closer into the new emphasis node
        Node educatedText = opener.getNext();
        while (educatedText != null && educatedText != closer) {
            Node next = educatedText.getNext();
            emphasis.appendChild(educatedText);
            educatedText = next;
        }
        // The opener and closer stay in the tree, and the wrapper lands right after the opener,
        // that is, just before the closer.
        opener.insertAfter(emphasis);
    }

    @Override
    public char getOpeningCharacter() {
        return delimiterChar;
    }

    @Override
    public char getClosingCharacter() {
        return delimiterChar;
    }

    @Override
    public int getMinLength() {
        return 1;
    }

    @Override
    public int getDelimiterUse(DelimiterRun opener, DelimiterRun closer) {
        // "Multiple of 3" rule: such runs may not pair up
        if ((opener.canClose() || closer.canOpen()) &&
                (closer.getOriginalLength() % 3 != 0  &&
                        (opener.getOriginalLength() + closer.getOriginalLength()) % 3 == 0)) {
            // Example: an opener of original length 1 that can also close, with a closer of
            // original length 2. Here 2 % 3 is 2, not 0, and (1 + 2) % 3 is 0, so the pair is
            // refused.
            return 0;
        }
        // Two characters are used only when both runs still hold at least 2: lengths 3 and 2 give
        // 2, lengths 1 and 3 give 1.
        return opener.length() >= 2 && closer.length() >= 2 ? 2 : 1;
    }
}
