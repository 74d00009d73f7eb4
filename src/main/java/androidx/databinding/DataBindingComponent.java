package androidx.databinding;

/**
 * Holds no adapters: every binding adapter of the app is a static function in BindingUtils.kt.
 */
public interface DataBindingComponent {
}
