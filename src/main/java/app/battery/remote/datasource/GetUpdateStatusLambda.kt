package app.battery.remote.datasource

import app.model.ConfigInfoRequest

/**
 * Unlike the other wrappers, this one passes no headers; only the body reaches fetchUpdate.
 */
internal class GetUpdateStatusLambda(
    private val remoteDataSource: RemoteDataSource,
    private val body: ConfigInfoRequest,
) {
    suspend operator fun invoke() = remoteDataSource.fetchUpdate(body)
}
