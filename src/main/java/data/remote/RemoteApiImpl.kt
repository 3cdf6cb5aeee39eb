package data.remote

import app.api.client.ApiClient
import app.api.client.RemoteApi

/**
 * The SDK's backend calls on the main host: every RemoteApi call goes through the ApiClient(2)
 * service built when this is constructed.
 */
class RemoteApiImpl : RemoteApi by ApiClient(2).service
