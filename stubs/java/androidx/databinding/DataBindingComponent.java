package androidx.databinding;

/**
 * Stand-in for the androidx databinding runtime, which no registry here serves: the component
 * that generated bindings pass along. The app's bindings use no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
