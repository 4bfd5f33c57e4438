/*
 * Block node carrying raw HTML as an unparsed literal string, dispatched to the visitor's
 * HtmlBlock overload.
 */
package markdown.node;

public class HtmlBlock extends Block {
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
