/*
 * Attaches a bridge to a Robolectric WebView and drives it from the Java side. Calls on the
 * registered JavaScript interface stand in for the page, and a direct onReceivedError call on the
 * installed client stands in for a failed load. Both callbacks write to one list, so its contents
 * show what arrived and in which order.
 */
package streamline.presentation.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class MapWebViewBridgeTest
{
	// JUnit creates a new test object for each test, so every test gets a fresh list and WebView.
	private final List<String> received = new ArrayList<> ();
	private final WebView webView = new WebView (RuntimeEnvironment.getApplication ());

	@Test
	public void pageMessagesReachTheSubscriberInOrder ()
	{
		new MapWebViewBridge (received::add, (url, description) -> { }).attach (webView);
		// The object registered under the name is the wrapper that attach added, so calls on it
		// take the real path into the bridge.
		quavelor.MapWebViewBridge_AndroidJavaScriptInterface page = (quavelor.MapWebViewBridge_AndroidJavaScriptInterface)
			shadowOf (webView).getJavascriptInterface (MapWebViewBridge.JAVASCRIPT_INTERFACE_NAME);

		page.receiveMessage ("{\"marker\":1}");
		page.receiveMessage ("{\"marker\":2}");

		assertTrue (webView.getSettings ().getJavaScriptEnabled ());
		assertEquals (Arrays.asList ("{\"marker\":1}", "{\"marker\":2}"), received);
	}

	@Test
	public void loadErrorsReachTheErrorSubscriber ()
	{
		new MapWebViewBridge (received::add, (url, description) -> received.add (url + " " + description)).attach (webView);
		// Every method of this proxy returns the tile URI, which is enough because the client only
		// reads getUrl.
		WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance (getClass ().getClassLoader (),
			new Class<?>[] { WebResourceRequest.class }, (proxy, method, args) -> Uri.parse ("https://tiles.example/3/4/2.png"));
		WebResourceError error = new WebResourceError ()
		{
			public int getErrorCode ()
			{
				return android.webkit.WebViewClient.ERROR_HOST_LOOKUP;
			}

			// Only the description reaches the callback; the bridge does not read the error code.
			public CharSequence getDescription ()
			{
				return "net::ERR_NAME_NOT_RESOLVED";
			}
		};

		shadowOf (webView).getWebViewClient ().onReceivedError (webView, request, error);

		assertEquals (Arrays.asList ("https://tiles.example/3/4/2.png net::ERR_NAME_NOT_RESOLVED"), received);
	}
}
