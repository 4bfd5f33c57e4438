/*
 * Node holding a reference definition's label, destination and title. These are set through the
 * three-argument constructor or the public fields, as there are no setters, and the empty
 * constructor leaves all three null.
 */
package markdown.node;

/**
 * A link reference definition, for example:
 * <pre><code>
 * [foo]: /url "title"
 * </code></pre>
 */
public class LinkReferenceDefinition extends Node {

    public String label;
    public String destination;
    public String title;

    public LinkReferenceDefinition() {
    }

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }

    public String getDestination() {
        return destination;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    public LinkReferenceDefinition(String label, String destination, String title) {
        this.label = label;
        this.destination = destination;
        this.title = title;
    }

}
