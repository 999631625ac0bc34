/*
 * Calls the app's ApiClient against the server that TestBackend starts. Each test begins with a
 * reset server and no saved user. It checks login and requests that carry the token, the server's
 * error code coming back as a CodeException, and what the envelope converter returns for
 * successful responses without data.
 */
package com.brivofen.ioc

import app.account.AccountManager
import app.net.envelope.ApiClient
import com.brivofen.ioc.base_net.CodeException
import com.brivofen.ioc.ui.login_register.LoginSubmit
import com.brivofen.ioc.ui.mine.UserDetailModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkAndAccountTest {
    @Before
    fun setUp() {
        // Must run before ApiClient is first used, so the server address is already set, and reset
        // gives each test fresh server data.
        TestBackend.fresh()
        AccountManager.clearCurrentUser()
    }

    /**
     * Sends the password as its MD5 hex string. blockingFirst waits on the calling thread and
     * rethrows the stream's error, which is how the catch below receives the CodeException.
     */
    private fun login(password: String) =
        ApiClient.apiService.login(LoginSubmit(TestBackend.md5(password), "", "13800000001")).blockingFirst()

    @Test
    fun loginSavesTheUserAndLaterRequestsCarryItsToken() {
        val user = login("123456")
        assertTrue(user.userToken.isNotEmpty())

        AccountManager.saveUser(user)
        assertNotEquals(0L, user.mId)
        // Clearing the in-memory copy makes getCurrentUser reload from storage, so the equality
        // check shows that saveUser persisted the user.
        AccountManager.currentUser = null
        val stored = AccountManager.getCurrentUser()
        assertEquals(user, stored)
        assertEquals(user.mId, stored.mId)

        // userDetail answers 401 without a known userToken header.
        assertEquals("13800000001", ApiClient.apiService.getUserDetail().blockingFirst().mobile)

        // Clears storage, and the cache is nulled too, so a null read shows nothing was left in
        // storage.
        AccountManager.clearCurrentUser()
        AccountManager.currentUser = null
        assertNull(AccountManager.getCurrentUser())
    }

    @Test
    fun aWrongPasswordComesBackAsTheServersCode() {
        try {
            login("wrong")
            fail("login with a wrong password went through")
        } catch (e: CodeException) {
            // The server's code and message must pass through unchanged.
            assertEquals(1, e.code)
            assertEquals("密码错误", e.message)
        }
    }

    @Test
    fun anEnvelopeWithNoDataGivesResponseOkForAString() {
        // Logs in first so the update request carries a token.
        AccountManager.saveUser(login("123456"))
        val answer = ApiClient.apiService.updateUserDetail(UserDetailModel(nickname = "新名字")).blockingFirst()
        assertEquals("RESPONSE_OK", answer)
    }

    @Test
    fun aSuccessWithNoDataGivesAnEmptyListOrMap() {
        // Retrofit asks converter factories in the order they were added, so the envelope factory
        // is tried before Gson for every type.
        val retrofit = retrofit2.Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(app.net.envelope.EnvelopConverterFactory())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build()
        val convert = { type: java.lang.reflect.Type ->
            retrofit.responseBodyConverter<Any>(type, arrayOf()).convert(okhttp3.ResponseBody.create(null, """{"code":"0","data":null}"""))
        }
        assertEquals(emptyList<String>(), convert(object : com.google.gson.reflect.TypeToken<List<String>>() {}.type))
        assertEquals(emptyMap<String, String>(), convert(object : com.google.gson.reflect.TypeToken<Map<String, String>>() {}.type))
    }
}
