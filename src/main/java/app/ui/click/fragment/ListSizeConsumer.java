package app.ui.click.fragment;

import java.util.ArrayList;

import uaadc.ua97b.uaa90;

/**
 * Shared consumer for list results.
 */
public final class ListSizeConsumer implements uaa90 {
    public static final ListSizeConsumer INSTANCE = new ListSizeConsumer();

    @Override
    public final void ꡝ(Object o) {
        ArrayList result = (ArrayList) o;
        // A null list is ignored.
        if (result != null) {
            result.size();
        }
    }
}
