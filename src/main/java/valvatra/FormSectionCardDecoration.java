/*
 * Binds a RecyclerView item decoration to a managed type registered with the mono.android runtime.
 * A static block registers the class together with a table of native drawing methods. The two
 * constructors activate the managed peer. Each draw callback forwards straight to its native
 * method. The instance can also hold strong references to other objects until they are cleared.
 */
package valvatra;


public class FormSectionCardDecoration
	extends androidx.recyclerview.widget.RecyclerView.ItemDecoration
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each line gives a native method name, its JNI signature and a handler name, separated by
		// colons and ending in a newline.
		__md_methods = 
			"n_onDraw:(Landroid/graphics/Canvas;Landroidx/recyclerview/widget/RecyclerView;Landroidx/recyclerview/widget/RecyclerView$State;)V:GetOnDraw_Landroid_graphics_Canvas_Landroidx_recyclerview_widget_RecyclerView_Landroidx_recyclerview_widget_RecyclerView_State_Handler\n" +
			"n_onDrawOver:(Landroid/graphics/Canvas;Landroidx/recyclerview/widget/RecyclerView;Landroidx/recyclerview/widget/RecyclerView$State;)V:GetOnDrawOver_Landroid_graphics_Canvas_Landroidx_recyclerview_widget_RecyclerView_Landroidx_recyclerview_widget_RecyclerView_State_Handler\n" +
			"";
		// This runs in the static initializer, so the native methods are bound before any instance
		// can receive onDraw.
		mono.android.Runtime.register ("Streamline.Platforms.Android.Presentation.UI.Controls.FormSectionCardDecoration, Streamline", FormSectionCardDecoration.class, __md_methods);
	}


	public FormSectionCardDecoration ()
	{
		super ();
		// Activation happens only for this exact class, so a subclass does not activate under this
		// type name.
		if (getClass () == FormSectionCardDecoration.class) {
			mono.android.TypeManager.Activate ("Streamline.Platforms.Android.Presentation.UI.Controls.FormSectionCardDecoration, Streamline", "", this, new java.lang.Object[] {  });
		}
	}


	public FormSectionCardDecoration (android.content.Context context)
	{
		super ();
		if (getClass () == FormSectionCardDecoration.class) {
			// The signature string names the type of the single argument passed in the object
			// array.
			mono.android.TypeManager.Activate ("Streamline.Platforms.Android.Presentation.UI.Controls.FormSectionCardDecoration, Streamline", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
		}
	}


	public void onDraw (android.graphics.Canvas canvas, androidx.recyclerview.widget.RecyclerView view, androidx.recyclerview.widget.RecyclerView.State state)
	{
		// Nothing is drawn on the Java side and super is not called, so all drawing comes from the
		// native method.
		n_onDraw (canvas, view, state);
	}

	private native void n_onDraw (android.graphics.Canvas canvas, androidx.recyclerview.widget.RecyclerView view, androidx.recyclerview.widget.RecyclerView.State state);


	public void onDrawOver (android.graphics.Canvas canvas, androidx.recyclerview.widget.RecyclerView view, androidx.recyclerview.widget.RecyclerView.State state)
	{
		n_onDrawOver (canvas, view, state);
	}

	private native void n_onDrawOver (android.graphics.Canvas canvas, androidx.recyclerview.widget.RecyclerView view, androidx.recyclerview.widget.RecyclerView.State state);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first add, and it keeps each added object reachable from this
		// instance.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing empties the list but keeps it allocated; if nothing was ever added, this does
		// nothing.
		if (refList != null)
			refList.clear ();
	}
}
