package core.callback;

import androidx.lifecycle.Observer;

/**
 * A LiveData observer whose onChanged is named onResult.
 */
public interface ResultCallback extends Observer<Object> {
    void onResult(Object o);

    /**
     * Implementers write only onResult; LiveData calls onChanged, which forwards here.
     */
    @Override
    default void onChanged(Object o) {
        onResult(o);
    }
}
