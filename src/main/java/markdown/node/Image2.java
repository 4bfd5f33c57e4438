package markdown.node;

/**
 * An image.
 */
public class Image2 extends Node2 {

    public String destination;
    public String title;

    public Image2() {
    }

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }

    /**
     * Same details format as Link, so an image prints as Image2{destination=/a, title=null}.
     */
    @Override
    public String toStringDetails() {
        return "destination=" + destination + ", title=" + title;
    }

    public String getDestination() {
        return destination;
    }

    public Image2(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }
}
