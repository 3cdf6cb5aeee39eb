/*
 * Builds one-element iterators over hard-coded Android coroutine services, an exception
 * pre-handler and a main dispatcher factory, creating a fresh instance on every call.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class CoroutineServices {
  public static Iterator iterateExceptionHandlers() {
    try {
      return Arrays.asList(new CoroutineExceptionHandler[] {
        new AndroidExceptionPreHandler()
      }).iterator();
    } catch (Throwable e) {
      // Any throwable from constructing the service is rethrown as ServiceConfigurationError,
      // keeping it as the cause and reusing its message, which may be null.
      throw new ServiceConfigurationError(e.getMessage(), e);
    }
  }

  public static Iterator iterateMainDispatcherFactories() {
    try {
      return Arrays.asList(new MainDispatcherFactory[] {
        new AndroidDispatcherFactory()
      }).iterator();
    } catch (Throwable e) {
      throw new ServiceConfigurationError(e.getMessage(), e);
    }
  }
}
