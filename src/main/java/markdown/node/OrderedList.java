/*
 * Ordered list block that stores its start number and delimiter character. start is an int with no
 * bounds check, and delimiter is the zero char until it is set.
 */
package markdown.node;

public class OrderedList extends ListBlock {

    public int start;
    public char delimiter;

    @Override
    public void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }

    public char getDelimiter() {
        return delimiter;
    }

    public int getStart() {
        return start;
    }

    public void setDelimiter(char delimiter) {
        this.delimiter = delimiter;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
