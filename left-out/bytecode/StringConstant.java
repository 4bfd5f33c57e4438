package bytecode;

import visitor.AddPromotionSheetContract;

import net.bytebuddy.build.HashCodeAndEqualsPlugin;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.StackSize;

/**
 * A {@link StackManipulation} representation of a {@link String} constant.
 */
@HashCodeAndEqualsPlugin.Enhance
public class StringConstant extends StackManipulation.AbstractBase
{
    /**
     * Equality and hash come from this field through the Enhance plugin.
     */
    public final String value;

    /**
     * Creates a new string constant.
     *
     * @param value The string constant's value.
     */
    public StringConstant( String value )
    {
        this.value = value;
    }

    /**
     * Pushes value as one constant. A reference takes one slot, so the stack grows by one.
     */
    @Override
    public StackManipulation.Size apply( AddPromotionSheetContract methodVisitor, Implementation.Context implementationContext )
    {
        methodVisitor.loadConstant( value );
        return StackSize.SINGLE.toIncreasingSize();
    }
}
