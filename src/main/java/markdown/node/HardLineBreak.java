package markdown.node;

/**
 * A hard line break.
 */
public class HardLineBreak extends Node {
    /**
     * Carries no data; renderers decide what a hard break emits.
     */
    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
