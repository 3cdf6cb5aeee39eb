/*
 * Shares one RemoteApiImpl, created lazily on the first read.
 */
package app.api.holder

import data.remote.RemoteApiImpl

object ServiceHolder {
    val service by lazy { RemoteApiImpl() }
}
