/*
 * Requests a token by handing the headers and request body to RemoteDataSource.fetchToken inside
 * SafeApiCall.execute, keeping no state beyond that data source.
 */
package app.feedback

import app.battery.remote.datasource.RemoteDataSource
import app.common.net.helper.SafeApiCall
import app.model.TokenRequest
import app.model.TokenResult
import app.model.result.Result

class SplashRepository(private val splashRemoteDataSource: RemoteDataSource) {
    suspend fun getToken(headers: Map<String, Any>, body: TokenRequest): Result<TokenResult> {
        // The Result from SafeApiCall.execute is returned unchanged.
        val result = SafeApiCall.execute { splashRemoteDataSource.fetchToken(headers, body) }
        if (result is Result.Success) {
        }
        return result
    }
}
