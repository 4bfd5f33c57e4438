package androidx.databinding;

/**
 * The component the bindings take for instance binding adapters. The app declares none, so it has
 * no getters.
 */
public interface DataBindingComponent {
}
