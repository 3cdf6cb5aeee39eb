/*
 * Observer for ArrayList updates that skips a null update; a non-null one only has its size read,
 * and nothing is stored.
 */
package app.ui.click.fragment;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

public final class ListSizeConsumer implements Observer {
    public static final ListSizeConsumer INSTANCE = new ListSizeConsumer();

    @Override
    public final void onChanged(Object o) {
        ArrayList result = (ArrayList) o;
        if (result != null) {
            result.size();
        }
    }
}
