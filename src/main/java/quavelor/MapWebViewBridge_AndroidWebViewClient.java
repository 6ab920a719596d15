/*
 * Extends WebViewClient so that load errors in the map WebView reach managed code. onReceivedError
 * is the only callback registered and overridden, and it passes the view, failing request and
 * error to its native counterpart. Every other WebViewClient callback keeps its default behavior,
 * and the constructor activates the managed peer before any callback can arrive.
 */
package quavelor;

public class MapWebViewBridge_AndroidWebViewClient
	extends android.webkit.WebViewClient
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onReceivedError:(Landroid/webkit/WebView;Landroid/webkit/WebResourceRequest;Landroid/webkit/WebResourceError;)V:GetOnReceivedError_Landroid_webkit_WebView_Landroid_webkit_WebResourceRequest_Landroid_webkit_WebResourceError_Handler\n" +
			"";
		mono.android.Runtime.register ("Streamline.Presentation.Services.MapWebViewBridge+AndroidWebViewClient, Streamline", MapWebViewBridge_AndroidWebViewClient.class, __md_methods);
	}


	public MapWebViewBridge_AndroidWebViewClient ()
	{
		super ();
		// The exact-class check keeps subclasses from being activated by this constructor.
		if (getClass () == MapWebViewBridge_AndroidWebViewClient.class) {
			mono.android.TypeManager.Activate ("Streamline.Presentation.Services.MapWebViewBridge+AndroidWebViewClient, Streamline", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * This overload receives the failing WebResourceRequest, so the managed handler can tell which
	 * resource failed rather than only the page.
	 */
	public void onReceivedError (android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error)
	{
		n_onReceivedError (view, request, error);
	}

	private native void n_onReceivedError (android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error);

	/**
	 * Lazily created; monodroidClearReferences empties it and does nothing while it is still null.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
