package androidx.databinding;

/**
 * What the data binding compiler generates for an app whose layouts use no instance binding adapters: an empty
 * component interface, which the data binding runtime names in its signatures.
 */
public interface DataBindingComponent {
}
