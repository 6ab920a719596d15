/*
 * Receives strings from JavaScript running in a WebView and forwards each one to the managed map
 * bridge through a single native method. The constructor must first create the managed peer that
 * handles them.
 */
package quavelor;

public class MapWebViewBridge_AndroidJavaScriptInterface
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_ReceiveMessage:(Ljava/lang/String;)V:__export__\n" +
			"";
		mono.android.Runtime.register ("Streamline.Presentation.Services.MapWebViewBridge+AndroidJavaScriptInterface, Streamline", MapWebViewBridge_AndroidJavaScriptInterface.class, __md_methods);
	}


	public MapWebViewBridge_AndroidJavaScriptInterface ()
	{
		super ();
		if (getClass () == MapWebViewBridge_AndroidJavaScriptInterface.class) {
			mono.android.TypeManager.Activate ("Streamline.Presentation.Services.MapWebViewBridge+AndroidJavaScriptInterface, Streamline", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * The annotation is what lets page script call this method once the object is added with
	 * addJavascriptInterface; without it, the WebView does not expose receiveMessage.
	 */
	@android.webkit.JavascriptInterface
	public void receiveMessage (java.lang.String message)
	{
		n_ReceiveMessage (message);
	}

	private native void n_ReceiveMessage (java.lang.String message);

	/**
	 * Lazily created; it keeps added objects reachable from Java until cleared.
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
