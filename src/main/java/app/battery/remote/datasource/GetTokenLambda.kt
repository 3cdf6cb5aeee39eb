package app.battery.remote.datasource

import app.model.EmptyMarkerA

/**
 * Holds fixed headers and body; every invoke sends an identical token request through the data
 * source.
 */
internal class GetTokenLambda(
    private val remoteDataSource: RemoteDataSource,
    private val heaers: Map<String, Any>,
    private val body: EmptyMarkerA,
) {
    suspend operator fun invoke() = remoteDataSource.fetchToken(heaers, body)
}
