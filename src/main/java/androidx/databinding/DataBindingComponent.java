package androidx.databinding;

/**
 * The app's data-binding component interface (generated code in its usual form). The app's layouts
 * declare no binding adapters on instances, so it has no getters.
 */
public interface DataBindingComponent {
}
