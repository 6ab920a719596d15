/*
 * Passes a WebView map page's messages and the WebView's load errors to two callbacks. attach
 * enables JavaScript and installs two wrappers: one under JAVASCRIPT_INTERFACE_NAME for the page
 * to call, and one as the WebViewClient. Their peers, the nested classes, forward each call to the
 * bridge's callbacks.
 */
package streamline.presentation.services;

/**
 * Connects a WebView's map page to the app: the page's messages go to one subscriber, the WebView's load
 * errors to another.
 */
public class MapWebViewBridge
{
	/** The name under which the map page calls the bridge: AndroidBridge.receiveMessage (text). */
	public static final String JAVASCRIPT_INTERFACE_NAME = "AndroidBridge";

	private final java.util.function.Consumer<String> messageReceived;
	private final java.util.function.BiConsumer<String, String> errorReceived;

	/** messageReceived gets each message's text; errorReceived a failed request's URL and the error's description. */
	public MapWebViewBridge (java.util.function.Consumer<String> messageReceived, java.util.function.BiConsumer<String, String> errorReceived)
	{
		this.messageReceived = messageReceived;
		this.errorReceived = errorReceived;
	}

	public void attach (android.webkit.WebView webView)
	{
		webView.getSettings ().setJavaScriptEnabled (true);
		// WebView exposes an added interface to JavaScript only from the next page load on, so
		// attach must run before the map page loads.
		webView.addJavascriptInterface (new AndroidJavaScriptInterface (this).wrapper, JAVASCRIPT_INTERFACE_NAME);
		// This replaces any WebViewClient set earlier.
		webView.setWebViewClient (new AndroidWebViewClient (this).wrapper);
	}

	/** What the map page calls. */
	public static class AndroidJavaScriptInterface
	{
		public final quavelor.MapWebViewBridge_AndroidJavaScriptInterface wrapper;
		private final MapWebViewBridge bridge;

		public AndroidJavaScriptInterface (MapWebViewBridge bridge)
		{
			this.bridge = bridge;
			wrapper = mono.android.TypeManager.CreateInstance (this, () -> new quavelor.MapWebViewBridge_AndroidJavaScriptInterface ());
		}

		public void receiveMessage (String message)
		{
			// WebView runs calls from JavaScript on a background thread of its own, so
			// messageReceived runs there, not on the UI thread.
			bridge.messageReceived.accept (message);
		}
	}

	/** Hears the WebView's load errors. */
	public static class AndroidWebViewClient
	{
		public final quavelor.MapWebViewBridge_AndroidWebViewClient wrapper;
		private final MapWebViewBridge bridge;

		public AndroidWebViewClient (MapWebViewBridge bridge)
		{
			this.bridge = bridge;
			wrapper = mono.android.TypeManager.CreateInstance (this, () -> new quavelor.MapWebViewBridge_AndroidWebViewClient ());
		}

		public void onReceivedError (android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error)
		{
			// This callback comes for any failed resource, such as a single map tile, not just the
			// page. A null description arrives as the text "null".
			bridge.errorReceived.accept (request.getUrl ().toString (), String.valueOf (error.getDescription ()));
		}
	}
}
