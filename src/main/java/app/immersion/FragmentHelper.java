package app.immersion;

/**
 * The helper fragment kept per androidx FragmentManager in FragmentRemovalHandler.
 */
public class FragmentHelper extends androidx.fragment.app.Fragment {
}
