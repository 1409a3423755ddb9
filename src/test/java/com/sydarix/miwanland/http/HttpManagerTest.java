/*
 * Sends requests through the client built by HttpManager to a local MockWebServer and reads back
 * what the interceptor added. setUp fixes locale, version, channel, package and user type in App's
 * config so the expected sign can be rebuilt. The sign is the MD5, as 32 hex digits, of a prefix,
 * the time header, the locale, "1", version, channel and user type, then user id and token when
 * logged in, then a suffix. A noEncryptDES request has to go out without sign, token or channel.
 */
package com.sydarix.miwanland.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sydarix.miwanland.app.App;
import com.sydarix.miwanland.app.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The headers and signature HttpManager's interceptor puts on every API request. */
@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own server.
     */
    private final MockWebServer server = new MockWebServer();
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The client comes from HttpManager, so its interceptor is in the chain.
        client = HttpManager.getInstance().createOkHttpClient();
        AppConfig config = App.getConfig();
        config.localeName = "en";
        config.versionName = "2.1.0";
        config.channel = "mwtdofficial";
        config.marketPackage = "com.sydarix.miwanland";
        config.userType = 3;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private RecordedRequest send(String path) throws Exception {
        // Each send queues exactly one reply, so takeRequest returns the request just made.
        server.enqueue(new MockResponse().setBody("{}"));
        // The response is closed at once, because only the recorded request is checked.
        client.newCall(new Request.Builder().url(server.url(path)).build()).execute().close();
        return server.takeRequest();
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // Signum 1 keeps the digest positive, and %032x pads with leading zeros. A digest whose
        // first byte is 0x0f therefore starts "0f" rather than "f".
        return String.format("%032x", new BigInteger(1, digest));
    }

    @Test
    public void signsLoggedOutRequestsWithoutUserAndToken() throws Exception {
        // An empty user id and an empty token make the request go out as logged out.
        App.getConfig().userId = "";
        App.getConfig().token = "";
        RecordedRequest request = send("/app/user/v1/register/sms?mobile=13800000000");

        String time = request.getHeader("time");
        // The time header is read back from the request, because the interceptor sets it and the
        // test cannot know it in advance.
        assertEquals(md5("YOUR_SIGN_PREFIX" + time + "en1" + "2.1.0" + "mwtdofficial" + "3"
                + "YOUR_SIGN_SUFFIX"), request.getHeader("sign"));
        assertEquals("en", request.getHeader("lang"));
        assertEquals("2.1.0", request.getHeader("version"));
        assertEquals("1", request.getHeader("appType"));
        assertEquals("3", request.getHeader("userType"));
        assertNull(request.getHeader("token"));
        // The channel query parameter is "2". The config's channel name only goes into the sign.
        assertEquals("2", request.getRequestUrl().queryParameter("channel"));
        assertEquals("13800000000", request.getRequestUrl().queryParameter("mobile"));
    }

    @Test
    public void signsLoggedInRequestsWithUserAndToken() throws Exception {
        App.getConfig().userId = "1001";
        App.getConfig().token = "tok-1";
        RecordedRequest request = send("/app/user/v1/user/score?flag=1");

        String time = request.getHeader("time");
        assertEquals(md5("YOUR_SIGN_PREFIX" + time + "en1" + "2.1.0" + "mwtdofficial" + "3"
                + "1001" + "tok-1" + "YOUR_SIGN_SUFFIX"), request.getHeader("sign"));
        assertEquals("tok-1", request.getHeader("token"));
        // When logged in, the user id is also added as a query parameter.
        assertEquals("1001", request.getRequestUrl().queryParameter("userId"));
    }

    @Test
    public void noEncryptDesRequestsGoOutBare() throws Exception {
        // A token is set, so its absence below shows that the bare path skips it.
        App.getConfig().token = "tok-1";
        RecordedRequest request = send("/sns/userinfo?noEncryptDES=1&openid=o1");

        assertNull(request.getHeader("sign"));
        assertNull(request.getHeader("token"));
        // The noEncryptDES marker itself is removed, while openid passes through unchanged.
        assertNull(request.getRequestUrl().queryParameter("noEncryptDES"));
        assertNull(request.getRequestUrl().queryParameter("channel"));
        assertEquals("o1", request.getRequestUrl().queryParameter("openid"));
    }
}
