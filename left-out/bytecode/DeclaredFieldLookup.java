/*
 * Emits bytecode that pushes the reflective Field for a declared field. It loads the declaring
 * class as a constant, then loads the field's internal name as a string, then invokes
 * Class.getDeclaredField on them. The stack sizes reported by these three steps are combined and
 * returned to the caller. Two instances are equal when their field descriptors are equal.
 */
package bytecode;

import fields.FieldDescriptor;
import methods.MethodDescriptor;
import visitor.AddPromotionSheetContract;

import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.constant.ClassConstant;
import net.bytebuddy.implementation.bytecode.member.MethodInvocation;

/**
 * A stack manipulation that is equivalent to invoking {@link Class#getDeclaredField(String)}
 * on the declaring class of a field.
 */
public class DeclaredFieldLookup extends StackManipulation.AbstractBase
{
    public final FieldDescriptor.Declared field;

    /**
     * Creates a new field lookup.
     *
     * @param field The field to look up.
     */
    public DeclaredFieldLookup( FieldDescriptor.Declared field )
    {
        this.field = field;
    }

    @Override
    public StackManipulation.Size apply( AddPromotionSheetContract methodVisitor, Implementation.Context implementationContext )
    {
        try
        {
            // Order matters here: the Class receiver must sit on the stack below the String
            // argument before the instance method is invoked. The invocation consumes both and
            // leaves one Field reference in their place.
            StackManipulation stackManipulation = new StackManipulation.Compound(
                    ClassConstant.of( field.getDeclaringType() ),
                    new StringConstant( field.getInternalName() ),
                    MethodInvocation.invoke( new MethodDescriptor.OfMethod(
                            Class.class.getMethod( "getDeclaredField", String.class ) ) )
            );
            return stackManipulation.apply( methodVisitor, implementationContext );
        } catch ( NoSuchMethodException exception )
        {
            // The reflective lookup of getDeclaredField declares a checked exception, so it is
            // rethrown unchecked to fit apply's signature.
            throw new IllegalStateException( "Cannot locate Class::getDeclaredField", exception );
        }
    }

    @Override
    public boolean equals( Object other )
    {
        if ( this == other )
        {
            return true;
        }
        if ( other == null || getClass() != other.getClass() )
        {
            return false;
        }
        DeclaredFieldLookup that = (DeclaredFieldLookup) other;
        return field.equals( that.field );
    }

    @Override
    public int hashCode()
    {
        return field.hashCode();
    }
}
