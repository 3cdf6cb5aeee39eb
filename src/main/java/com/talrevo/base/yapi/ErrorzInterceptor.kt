package com.talrevo.base.yapi

import com.blankj.utilcode.util.LogUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs every answer the backend gives with an HTTP error status; the response goes on unchanged.
 */
class ErrorzInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // isSuccessful covers codes 200–299 only; any other code is logged.
        if (!response.isSuccessful) {
            LogUtils.e("请求失败 ${response.code} ${request.method} ${request.url}")
        }
        // The body is not read here, so the caller still gets it whole.
        return response
    }
}
