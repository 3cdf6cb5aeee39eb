package app.feedback

import app.battery.remote.datasource.RemoteDataSource
import app.common.net.helper.BatteryWhitelistHelper
import app.model.EmptyMarkerC
import app.model.EmptyMarkerE
import app.model.EmptyMarkerF
import app.model.TypedItem
import app.model.result.Result
import java.util.ArrayList

/**
 * Each method passes its arguments to RemoteDataSource unchanged and hands back whatever Result
 * comes back.
 */
class MainRepository(private val mainDatasource: RemoteDataSource) {
    suspend fun getA(headers: Map<String, Any>): Result<EmptyMarkerE> {
        // The fetch runs inside BatteryWhitelistHelper.execute, and its Result, Success or Error,
        // reaches the caller as is.
        val result = BatteryWhitelistHelper.execute { mainDatasource.fetchA(headers) }
        if (result is Result.Success) {
        }
        return result
    }

    suspend fun getMineA(headers: Map<String, Any>, queryMaps: EmptyMarkerF): Result<ArrayList<*>> {
        val result = BatteryWhitelistHelper.execute { mainDatasource.fetchMineA(headers, queryMaps) }
        if (result is Result.Success) {
        }
        return result
    }

    /**
     * Unlike the other two calls, this one sends only a body and no headers.
     */
    suspend fun getUpdate(body: EmptyMarkerC): Result<TypedItem> {
        val result = BatteryWhitelistHelper.execute { mainDatasource.fetchUpdate(body) }
        if (result is Result.Success) {
        }
        return result
    }

}
