/*
 * Kotlin function object that stores two strings and, when invoked, passes them in field order,
 * followed by its argument, to PredefinedEnhancementInfoKt.l0, returning that result.
 */
package app.signature;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder;

public class PredefinedEnhancementApplier13 implements Function1 {
    public final String previousCloneOfKvalidSelector;
    public final String otherSelector;

    public PredefinedEnhancementApplier13(String str, String str2) {
        this.previousCloneOfKvalidSelector = str;
        this.otherSelector = str2;
    }

    @Override
    public Object invoke(Object functionEnhancementBuilder) {
        // A non-null argument that is not a FunctionEnhancementBuilder makes the cast throw
        // ClassCastException.
        return PredefinedEnhancementInfoKt.l0(this.previousCloneOfKvalidSelector, this.otherSelector,
                (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) functionEnhancementBuilder);
    }
}
