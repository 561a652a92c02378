package androidx.databinding;

/** The app's binding component: the binding classes take it, no binding adapter instance is needed here. */
public interface DataBindingComponent {
}
