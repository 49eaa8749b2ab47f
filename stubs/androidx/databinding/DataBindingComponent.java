// Stands in for the androidx data binding runtime (not served): the (here empty) component of binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
