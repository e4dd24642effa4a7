package android.databinding;

/**
 * The component that binding adapters declared as instance methods would be read from. The app
 * declares no such adapters, so it has no members.
 */
public interface DataBindingComponent {
}
