/*
 * Supplies a RecyclerView adapter whose item count, view types, holder creation and binding are
 * all decided in managed code. The static block registers four native methods, and either
 * constructor creates the managed peer, with or without a Context. Each RecyclerView callback
 * forwards its arguments unchanged to its native counterpart and returns that result, so the Java
 * class keeps no item state of its own.
 */
package miterix;

public class GridListAdapter
	extends androidx.recyclerview.widget.RecyclerView.Adapter
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// There are four entries, one per overridden adapter method, each giving the native name,
		// JNI signature and managed handler; the empty string closes the list.
		__md_methods = 
			"n_getItemCount:()I:GetGetItemCountHandler\n" +
			"n_getItemViewType:(I)I:GetGetItemViewType_IHandler\n" +
			"n_onCreateViewHolder:(Landroid/view/ViewGroup;I)Landroidx/recyclerview/widget/RecyclerView$ViewHolder;:GetOnCreateViewHolder_Landroid_view_ViewGroup_IHandler\n" +
			"n_onBindViewHolder:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;I)V:GetOnBindViewHolder_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_IHandler\n" +
			"";
		mono.android.Runtime.register ("Streamline.Presentation.UI.Controls.GridList.Platform.GridListAdapter, Streamline", GridListAdapter.class, __md_methods);
	}


	public GridListAdapter ()
	{
		super ();
		if (getClass () == GridListAdapter.class) {
			// An empty signature string selects the managed constructor that takes no arguments.
			mono.android.TypeManager.Activate ("Streamline.Presentation.UI.Controls.GridList.Platform.GridListAdapter, Streamline", "", this, new java.lang.Object[] {  });
		}
	}


	public GridListAdapter (android.content.Context context)
	{
		super ();
		if (getClass () == GridListAdapter.class) {
			// The signature string chooses the managed constructor that takes an Android Context,
			// and the array carries that context across.
			mono.android.TypeManager.Activate ("Streamline.Presentation.UI.Controls.GridList.Platform.GridListAdapter, Streamline", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
		}
	}


	public int getItemCount ()
	{
		return n_getItemCount ();
	}

	private native int n_getItemCount ();


	/**
	 * RecyclerView passes the returned value back as viewType to onCreateViewHolder, so managed
	 * code can choose a holder for each position.
	 */
	public int getItemViewType (int position)
	{
		return n_getItemViewType (position);
	}

	private native int n_getItemViewType (int position);


	public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder (android.view.ViewGroup parent, int viewType)
	{
		return n_onCreateViewHolder (parent, viewType);
	}

	private native androidx.recyclerview.widget.RecyclerView.ViewHolder n_onCreateViewHolder (android.view.ViewGroup parent, int viewType);


	/**
	 * Binding happens on a recycled or freshly created holder, so the managed handler must fully
	 * reset what it sets.
	 */
	public void onBindViewHolder (androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position)
	{
		n_onBindViewHolder (holder, position);
	}

	private native void n_onBindViewHolder (androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position);

	/**
	 * Lazily created; it holds references until monodroidClearReferences, which is a no-op while
	 * the list is still null.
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
