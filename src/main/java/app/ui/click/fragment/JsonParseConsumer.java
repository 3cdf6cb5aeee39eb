/*
 * Observer for TypedItem updates. It throws NullPointerException on a null update; otherwise it
 * creates a Gson instance and runs a parse into EmptyMarkerI.
 */
package app.ui.click.fragment;

import com.google.gson.Gson;

import java.util.Objects;

import app.model.EmptyMarkerI;
import app.model.TypedItem;
import androidx.lifecycle.Observer;

public final class JsonParseConsumer implements Observer {
    public static final JsonParseConsumer INSTANCE = new JsonParseConsumer();

    @Override
    public final void onChanged(Object o) {
        TypedItem result = (TypedItem) o;
        Gson mGson = new Gson();
        Objects.requireNonNull(result);
        EmptyMarkerI mGsonBeans = mGson.fromJson((String) null, EmptyMarkerI.class);
    }
}
