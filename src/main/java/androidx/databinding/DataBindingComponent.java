package androidx.databinding;

/**
 * What the data binding compiler would generate: the component that binding adapters would hang
 * on. The app's layouts use no binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
