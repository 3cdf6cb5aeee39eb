/*
 * Calls the repository on Dispatchers.IO and posts the token data to splashEvent only on
 * Result.Success. Any other result is dropped without notice.
 */
package app.viewmodel.requests

import app.model.TokenRequest
import app.model.result.Result
import com.talleto.battery.saving.battery.vm.SplashViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SplashViewModel.getToken(headers: Map<String, Any>, body: TokenRequest) {
    val result = withContext(Dispatchers.IO) {
        repository.getToken(headers, body)
    }
    if (result is Result.Success) {
        splashEvent.postValue(result.data)
    }
}
