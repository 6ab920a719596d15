/*
 * Wraps an item view so the grid adapter's managed card holder can own it. No methods are
 * overridden, so the method string is empty and only the constructor and the reference list act in
 * Java.
 */
package miterix;

public class GridListAdapter_CardHolder
	extends androidx.recyclerview.widget.RecyclerView.ViewHolder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Streamline.Presentation.UI.Controls.GridList.Platform.GridListAdapter+CardHolder, Streamline", GridListAdapter_CardHolder.class, __md_methods);
	}


	public GridListAdapter_CardHolder (android.view.View view)
	{
		super (view);
		// Activation passes the view with the Android View signature, which picks the managed
		// constructor that takes a View; subclasses skip this step.
		if (getClass () == GridListAdapter_CardHolder.class) {
			mono.android.TypeManager.Activate ("Streamline.Presentation.UI.Controls.GridList.Platform.GridListAdapter+CardHolder, Streamline", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { view });
		}
	}

	/**
	 * Lazily created; it keeps added objects reachable until cleared.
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
