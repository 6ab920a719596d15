/*
 * Wraps a view as the grid adapter's header holder for managed code. It overrides nothing, so its
 * method string is empty and only construction and the reference list run in Java.
 */
package miterix;

public class GridListAdapter_HeaderHolder
	extends androidx.recyclerview.widget.RecyclerView.ViewHolder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Streamline.Presentation.UI.Controls.GridList.Platform.GridListAdapter+HeaderHolder, Streamline", GridListAdapter_HeaderHolder.class, __md_methods);
	}


	public GridListAdapter_HeaderHolder (android.view.View view)
	{
		super (view);
		// Only a direct instance activates the managed peer, passing the view under the Android
		// View signature so the matching managed constructor receives it.
		if (getClass () == GridListAdapter_HeaderHolder.class) {
			mono.android.TypeManager.Activate ("Streamline.Presentation.UI.Controls.GridList.Platform.GridListAdapter+HeaderHolder, Streamline", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
		}
	}

	/**
	 * Lazily created; it holds references until cleared.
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
