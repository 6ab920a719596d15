/*
 * Bridges the Material date picker's positive-button callback into managed code. The static block
 * registers the class and its one native method, and the constructor creates the matching managed
 * object. onPositiveButtonClick then hands the chosen selection across unchanged, while refList
 * keeps Java objects reachable for the peer.
 */
package alrefen;

public class DateTimePickerService_PositiveButtonClickListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry pairs a native method name and JNI signature with the
		// managed handler lookup; the trailing empty string ends the list.
		__md_methods = 
			"n_onPositiveButtonClick:(Ljava/lang/Object;)V:GetOnPositiveButtonClick_Ljava_lang_Object_Handler:Google.Android.Material.DatePicker.IMaterialPickerOnPositiveButtonClickListenerInvoker, Xamarin.Google.Android.Material\n" +
			"";
		mono.android.Runtime.register ("Streamline.Platforms.Android.Presentation.Services.DateTimePickerService+PositiveButtonClickListener, Streamline", DateTimePickerService_PositiveButtonClickListener.class, __md_methods);
	}


	public DateTimePickerService_PositiveButtonClickListener ()
	{
		super ();
		// The exact-class test means only a direct instance is activated here; a subclass is not
		// activated by this constructor.
		if (getClass () == DateTimePickerService_PositiveButtonClickListener.class) {
			mono.android.TypeManager.Activate ("Streamline.Platforms.Android.Presentation.Services.DateTimePickerService+PositiveButtonClickListener, Streamline", "", this, new java.lang.Object[] {  });
		}
	}


	public void onPositiveButtonClick (java.lang.Object selection)
	{
		n_onPositiveButtonClick (selection);
	}

	private native void n_onPositiveButtonClick (java.lang.Object selection);

	/**
	 * Created lazily on the first add; its entries stay reachable from Java until
	 * monodroidClearReferences empties the list, which does nothing if nothing was ever added.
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
