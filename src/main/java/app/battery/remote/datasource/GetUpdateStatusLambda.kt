package app.battery.remote.datasource

import app.model.EmptyMarkerC

/**
 * Unlike the other wrappers, this one passes no headers; only the body reaches fetchUpdate.
 */
internal class GetUpdateStatusLambda(
    private val remoteDataSource: RemoteDataSource,
    private val body: EmptyMarkerC,
) {
    suspend operator fun invoke() = remoteDataSource.fetchUpdate(body)
}
