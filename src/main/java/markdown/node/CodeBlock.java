package markdown.node;

/**
 * An indented code block (as opposed to a {@link FencedCodeBlock}).
 */
public class CodeBlock extends Block {
    /**
     * Code text of the indented block; unlike FencedCodeBlock, it has no fence metadata.
     */
    public String literal;

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }

    public String getLiteral() {
        return literal;
    }

    public void setLiteral(String literal) {
        this.literal = literal;
    }
}
