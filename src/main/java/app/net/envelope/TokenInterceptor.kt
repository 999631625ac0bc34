/*
 * Adds a userToken header when a current user exists, plus Version and ApiType headers, to a copy
 * of every request before passing it on. addHeader appends, so same-named headers already present
 * are kept.
 */
package app.net.envelope

import app.account.AccountManager
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        AccountManager.currentUser?.let {
            builder.addHeader("userToken", it.userToken)
        }
        builder.addHeader("Version", AccountManager.getVersionName().toString())
        builder.addHeader("ApiType", "Android")
        return chain.proceed(builder.build())
    }

}
