package markdown.node;

/**
 * A thematic break (horizontal rule)
 */
public class ThematicBreak extends Block {
    /**
     * Has no content fields; a visitor learns only its position.
     */
    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
