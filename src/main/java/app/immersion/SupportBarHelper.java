package app.immersion;

/**
 * The helper fragment kept per android.app.FragmentManager in FragmentRemovalHandler.
 */
public class SupportBarHelper extends android.app.Fragment {
}
