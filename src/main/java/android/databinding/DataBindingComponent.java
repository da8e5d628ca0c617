package android.databinding;

/**
 * The app declares no instance binding adapters, so the component has no getters; it exists for
 * the binding constructors and DataBindingUtil, which pass it through.
 */
public interface DataBindingComponent {
}
