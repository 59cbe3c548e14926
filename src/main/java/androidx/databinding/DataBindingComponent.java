package androidx.databinding;

/**
 * The data binding compiler writes this interface into each app; this app binds no adapters that
 * need an instance, so it declares no members.
 */
public interface DataBindingComponent {
}
