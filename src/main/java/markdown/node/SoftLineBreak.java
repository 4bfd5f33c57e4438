package markdown.node;

/**
 * A soft line break.
 */
public class SoftLineBreak extends Node {
    /**
     * Carries no data; renderers decide what a soft break emits.
     */
    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
