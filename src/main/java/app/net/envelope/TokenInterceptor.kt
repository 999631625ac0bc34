package app.net.envelope

import app.account.AccountManager
import java.io.IOException
import n.c0
import n.v

class TokenInterceptor : v {

    @Throws(IOException::class)
    override fun a(chain: v.a): c0 {
        val request = chain.a()
        val builder = request.i()
        AccountManager.currentUser?.let {
            builder.a("userToken", it.userToken)
        }
        builder.a("Version", AccountManager.getVersionName().toString())
        builder.a("ApiType", "Android")
        return chain.e(builder.b())
    }

}
