/*
 * Maps a RecyclerView's positions to an optional header view, the items and an optional footer
 * view, in that order. Each setter replaces one part and calls notifyDataSetChanged on the
 * wrapper, so the list asks for the count, types, holders and bindings again. The header and
 * footer appear as the views given, and each item appears as a new TextView showing its text.
 */
package streamline.presentation.ui.controls.gridlist.platform;

/**
 * Lists an optional header, one card per item showing the item's text, and an optional footer. Its wrapper
 * is what a RecyclerView takes.
 */
public class GridListAdapter
{
	static final int HEADER = 0;
	static final int CARD = 1;
	static final int FOOTER = 2;

	public final miterix.GridListAdapter wrapper;
	private android.view.View header;
	private android.view.View footer;
	/**
	 * Starts empty so counting works before setItems. The given list is kept, not copied, and must
	 * not be null, since getItemCount calls size on it.
	 */
	private java.util.List<?> items = java.util.Collections.emptyList ();

	public GridListAdapter ()
	{
		wrapper = mono.android.TypeManager.CreateInstance (this, () -> new miterix.GridListAdapter ());
	}

	public GridListAdapter (android.content.Context context)
	{
		wrapper = mono.android.TypeManager.CreateInstance (this, () -> new miterix.GridListAdapter (context));
	}

	public void setHeader (android.view.View header)
	{
		this.header = header;
		wrapper.notifyDataSetChanged ();
	}

	public void setItems (java.util.List<?> items)
	{
		this.items = items;
		wrapper.notifyDataSetChanged ();
	}

	public void setFooter (android.view.View footer)
	{
		this.footer = footer;
		wrapper.notifyDataSetChanged ();
	}

	private int headerCount ()
	{
		return header == null ? 0 : 1;
	}

	public int getItemCount ()
	{
		return headerCount () + items.size () + (footer == null ? 0 : 1);
	}

	public int getItemViewType (int position)
	{
		if (position < headerCount ())
			return HEADER;
		// With a header and three items, position 0 is HEADER, 1 to 3 are CARD and 4 is FOOTER.
		// Without a header, positions 0 to 2 are CARD.
		return position - headerCount () < items.size () ? CARD : FOOTER;
	}

	public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder (android.view.ViewGroup parent, int viewType)
	{
		switch (viewType) {
		case HEADER:
			// The holder wraps the very view given, so a header or footer that already has another
			// parent cannot be added to the list.
			return new miterix.GridListAdapter_HeaderHolder (header);
		case FOOTER:
			return new miterix.GridListAdapter_FooterHolder (footer);
		default:
			return new miterix.GridListAdapter_CardHolder (new android.widget.TextView (parent.getContext ()));
		}
	}

	public void onBindViewHolder (androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position)
	{
		if (holder instanceof miterix.GridListAdapter_CardHolder)
			((android.widget.TextView) holder.itemView).setText (String.valueOf (items.get (position - headerCount ())));
	}

	/** Holds the header view that the adapter was given. */
	public static class HeaderHolder
	{
		public HeaderHolder (android.view.View view)
		{
		}
	}

	/** Holds one card, a TextView that the adapter binds to an item's text. */
	public static class CardHolder
	{
		public CardHolder (android.view.View view)
		{
		}
	}

	/** Holds the footer view that the adapter was given. */
	public static class FooterHolder
	{
		public FooterHolder (android.view.View view)
		{
		}
	}
}
