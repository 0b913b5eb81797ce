package androidx.databinding;

/**
 * Stand-in for the interface the data-binding compiler generates for an app: it would carry getters for
 * binding adapters held in instances; every adapter of this app is static, so it has no members.
 */
public interface DataBindingComponent {
}
