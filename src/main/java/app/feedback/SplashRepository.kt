package app.feedback

import app.battery.remote.datasource.RemoteDataSource
import app.common.net.helper.BatteryWhitelistHelper
import app.model.EmptyMarkerA
import app.model.EmptyMarkerH
import app.model.result.Result

/**
 * Token requests go through the same RemoteDataSource type that MainRepository uses.
 */
class SplashRepository(private val splashRemoteDataSource: RemoteDataSource) {
    suspend fun getToken(headers: Map<String, Any>, queryMaps: EmptyMarkerA): Result<EmptyMarkerH> {
        // The Result from BatteryWhitelistHelper.execute is returned unchanged.
        val result = BatteryWhitelistHelper.execute { splashRemoteDataSource.fetchToken(headers, queryMaps) }
        if (result is Result.Success) {
        }
        return result
    }
}
