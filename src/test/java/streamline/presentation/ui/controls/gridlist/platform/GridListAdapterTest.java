/*
 * Shows a GridListAdapter in a two-column RecyclerView laid out by hand at 480 by 800 and reads
 * back the children's texts. It checks that header, cards and footer appear in that order with the
 * expected holder types, and that replacing the items replaces the cards.
 */
package streamline.presentation.ui.controls.gridlist.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class GridListAdapterTest
{
	private final Context context = RuntimeEnvironment.getApplication ();

	private RecyclerView show (GridListAdapter adapter)
	{
		RecyclerView list = new RecyclerView (context);
		list.setLayoutManager (new GridLayoutManager (context, 2));
		list.setAdapter (adapter.wrapper);
		layOut (list);
		return list;
	}

	private static void layOut (RecyclerView list)
	{
		list.measure (View.MeasureSpec.makeMeasureSpec (480, View.MeasureSpec.EXACTLY),
			View.MeasureSpec.makeMeasureSpec (800, View.MeasureSpec.EXACTLY));
		// Measure and layout run synchronously here. With no window, nothing else would lay the
		// list out.
		list.layout (0, 0, 480, 800);
	}

	private static List<String> texts (RecyclerView list)
	{
		List<String> texts = new ArrayList<> ();
		for (int i = 0; i < list.getChildCount (); i++)
			texts.add (((TextView) list.getChildAt (i)).getText ().toString ());
		return texts;
	}

	@Test
	public void showsHeaderThenOneCardPerItemThenFooter ()
	{
		TextView header = new TextView (context);
		header.setText ("Header");
		TextView footer = new TextView (context);
		footer.setText ("Footer");
		GridListAdapter adapter = new GridListAdapter (context);
		adapter.setHeader (header);
		adapter.setItems (Arrays.asList ("Name", "Email", "Phone"));
		adapter.setFooter (footer);

		RecyclerView list = show (adapter);

		assertEquals (Arrays.asList ("Header", "Name", "Email", "Phone", "Footer"), texts (list));
		// assertSame shows that the adapter puts the given header and footer views themselves into
		// the list.
		assertSame (header, list.getChildAt (0));
		assertSame (footer, list.getChildAt (4));
		assertEquals (miterix.GridListAdapter_HeaderHolder.class, list.getChildViewHolder (header).getClass ());
		for (int i = 1; i <= 3; i++)
			assertEquals (miterix.GridListAdapter_CardHolder.class, list.getChildViewHolder (list.getChildAt (i)).getClass ());
		assertEquals (miterix.GridListAdapter_FooterHolder.class, list.getChildViewHolder (footer).getClass ());
	}

	@Test
	public void positionsFollowWhatWasGiven ()
	{
		GridListAdapter adapter = new GridListAdapter (context);
		RecyclerView list = show (adapter);
		assertEquals (0, list.getChildCount ());

		adapter.setItems (Arrays.asList ("A", "B", "C"));
		// setItems only notifies the wrapper's observers, which ask for a new layout. layOut runs
		// that layout so the new cards exist.
		layOut (list);
		assertEquals (Arrays.asList ("A", "B", "C"), texts (list));
		// With no header, position 0 is the first item.
		assertEquals (GridListAdapter.CARD, adapter.wrapper.getItemViewType (0));

		adapter.setItems (Collections.singletonList ("Z"));
		layOut (list);
		// The three earlier cards are gone, so the list follows the latest items rather than
		// adding to them.
		assertEquals (Collections.singletonList ("Z"), texts (list));
	}
}
