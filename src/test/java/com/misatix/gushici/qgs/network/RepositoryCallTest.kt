/*
 * Runs a view model's repository call end to end against a local HTTP server that each test
 * starts, and checks both what was sent and what came back. Every request body is read as a form
 * field named code, decrypted and parsed to JSON, then stored with its path in requests so a test
 * can check the fields it carried. Each reply is whatever answer holds, so a test sets answer
 * before it triggers the call. setUp points the gushici.baseUrl property at the server and
 * tearDown puts the earlier value back, so later tests see the property as it was. The view models
 * come from their generated factories, each built with a new CoreRepositoryImpl, so each test runs
 * against its own repository.
 */
package com.misatix.gushici.qgs.network

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.misatix.gushici.qgs.Screens
import com.misatix.gushici.qgs.bean.LoginInfo
import com.misatix.gushici.qgs.repository.impl.CoreRepositoryImpl
import com.misatix.gushici.qgs.vm.AuthorVM_Factory
import com.misatix.gushici.qgs.vm.NotificationVM_Factory
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URLDecoder
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** A repository call made from a view model (joined as the Hilt component joins them) against a server this test starts. */
@RunWith(RobolectricTestRunner::class)
class RepositoryCallTest {
    /**
     * Created and started in setUp and stopped in tearDown, so every test gets a fresh server on a
     * new port.
     */
    private lateinit var http: HttpServer
    /**
     * Sent as the body of every reply. It stays empty in the dropped-connection test, where the
     * server is never reached.
     */
    private var answer = ""
    /**
     * Holds one pair of path and decrypted JSON per request. It is locked because the server's
     * handler runs on its own thread while the test thread reads the list.
     */
    private val requests = mutableListOf<Pair<String, JsonObject>>()
    /**
     * Captured when the test instance is built, before setUp overwrites the property, so tearDown
     * can restore it or clear it if it was unset.
     */
    private val savedBaseUrl = System.getProperty("gushici.baseUrl")

    @Before
    fun setUp() {
        http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { ex ->
            val code = URLDecoder.decode(ex.requestBody.readBytes().decodeToString().substringAfter("code="), "UTF-8")
            // Undoes the client's encoding: Base64 first, then AES in ECB mode with PKCS5 padding
            // under the fixed 16-byte key, then JSON parsing.
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec("GuShiCiQgs2026!!".toByteArray(), "AES"))
            val json = JsonParser.parseString(cipher.doFinal(Base64.getDecoder().decode(code)).decodeToString()).asJsonObject
            synchronized(requests) { requests += ex.requestURI.path to json }
            val body = answer.toByteArray()
            // The length is the byte count, not the character count. Each Chinese character takes
            // three UTF-8 bytes. An empty answer gives 0, which HttpServer treats as a body of
            // unknown length.
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        http.start()
        // Set only after start(), because the port is not known until the server is bound.
        System.setProperty("gushici.baseUrl", "http://127.0.0.1:${http.address.port}/")
    }

    @After
    fun tearDown() {
        // A delay of 0 closes the server at once, without waiting for open exchanges.
        http.stop(0)
        if (savedBaseUrl == null) System.clearProperty("gushici.baseUrl") else System.setProperty("gushici.baseUrl", savedBaseUrl)
    }

    /**
     * The provider lambda makes a new repository each time the factory asks for one.
     */
    private fun notificationVM() = NotificationVM_Factory.create { CoreRepositoryImpl() }.get()

    @Test
    fun theRequestFieldsGoOutAsCodeAndTheDataComesBack() {
        // A status of 1 with a single row is what the view model takes as success.
        answer = """{"status":1,"msg":"","serverTime":1765400000,"data":{"rows":[{"content":"内容","create_time":1,"create_time_str":"",
            "from_user":{"avatar_url":"","nickname":"系统"},"from_user_id":0,"id":3,"read":0,"title":"新版本上线","type":1,"show_mode":0,"user_id":0}]}}"""
        val vm = notificationVM()
        vm.loadNotification(true)
        assertTrue(Screens.waitFor { vm.notificationResp.isNotEmpty() })
        assertEquals("新版本上线", vm.notificationResp[0].title)
        // single fails if this path was requested zero times or more than once.
        val fields = requests.single { it.first == "/api/systemNotice/getSystemNoticeList" }.second
        // loadNotification(true) is expected to ask for page 1 with 30 rows per page.
        assertEquals(1, fields["page"].asInt)
        assertEquals(30, fields["limit"].asInt)
        assertFalse("not logged in: no token", fields.has("token"))
    }

    @Test
    fun aNonSuccessStatusArrivesAtOnLogicError() {
        // Any status other than 1 carries its msg to the toast, and data stays null.
        answer = """{"status":0,"msg":"参数错误","serverTime":1765400000,"data":null}"""
        val vm = notificationVM()
        vm.loadNotification(true)
        assertTrue(Screens.waitFor { vm.toastMsg.value != null })
        // The toast is a pair, and its second value is the server's msg.
        assertEquals("参数错误", vm.toastMsg.value!!.second)
        assertTrue(vm.notificationResp.isEmpty())
    }

    @Test
    fun aDroppedConnectionArrivesAtOnNetworkError() {
        // Binds a free port and closes it at once, so nothing listens there and the connection is
        // refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("gushici.baseUrl", "http://127.0.0.1:$closedPort/")
        val vm = notificationVM()
        vm.loadNotification(true)
        assertTrue(Screens.waitFor { vm.networkError.value != null })
    }

    @Test
    fun anUnknownUserClearsTheStoredLogin() {
        // A stored login with token tk-7 and user id 7, so the request must carry both.
        MMKV.defaultMMKV().encode("KEY_LOGIN_INFO", LoginInfo("tk-7", 7))
        // Status -10021 is the code that makes the repository drop the stored login.
        answer = """{"status":-10021,"msg":"请先登录","serverTime":1765400000}"""
        val vm = AuthorVM_Factory.create { CoreRepositoryImpl() }.get()
        vm.authorDetail(12)
        // Done once the login entry reads back as null.
        assertTrue(Screens.waitFor { MMKV.defaultMMKV().decodeParcelable("KEY_LOGIN_INFO", LoginInfo::class.java) == null })
        val fields = requests.single { it.first == "/api/config/getAuthorDetail" }.second
        // author_id comes from the call, while token and user_id come from the stored login.
        assertEquals(12, fields["author_id"].asInt)
        assertEquals("tk-7", fields["token"].asString)
        assertEquals(7, fields["user_id"].asInt)
    }
}
