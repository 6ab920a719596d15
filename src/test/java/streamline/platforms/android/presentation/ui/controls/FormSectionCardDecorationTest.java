/*
 * Renders text rows with the decoration into a bitmap and checks single pixels. The card colour
 * should fill the rows, the divider colour should run along every row's bottom but the last, and
 * the side padding and the area below the card should stay transparent. An empty list should leave
 * the bitmap untouched.
 */
package streamline.platforms.android.presentation.ui.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import streamline.presentation.ui.controls.gridlist.platform.GridListAdapter;

/**
 * NATIVE graphics mode makes Robolectric rasterise Canvas calls, so the bitmap holds real pixels.
 */
@RunWith (RobolectricTestRunner.class)
@GraphicsMode (GraphicsMode.Mode.NATIVE)
public class FormSectionCardDecorationTest
{
	private final Context context = RuntimeEnvironment.getApplication ();

	private RecyclerView list;

	private Bitmap draw (List<String> rows)
	{
		GridListAdapter adapter = new GridListAdapter (context);
		adapter.setItems (rows);
		list = new RecyclerView (context);
		// Side padding of 16 px bounds the card to x 16 to 284 of the 300-px-wide list.
		list.setPadding (16, 0, 16, 0);
		list.setLayoutManager (new LinearLayoutManager (context));
		list.setAdapter (adapter.wrapper);
		list.addItemDecoration (new FormSectionCardDecoration (context).wrapper);
		// Measuring and laying out by hand creates the rows before drawing, without any window.
		list.measure (View.MeasureSpec.makeMeasureSpec (300, View.MeasureSpec.EXACTLY),
			View.MeasureSpec.makeMeasureSpec (400, View.MeasureSpec.EXACTLY));
		list.layout (0, 0, 300, 400);
		Bitmap bitmap = Bitmap.createBitmap (300, 400, Bitmap.Config.ARGB_8888);
		list.draw (new Canvas (bitmap));
		return bitmap;
	}

	@Test
	public void drawsOneCardBehindTheRowsAndDividersBetweenThem ()
	{
		Bitmap bitmap = draw (Arrays.asList ("Name", "Email", "Phone"));
		View first = list.getChildAt (0), second = list.getChildAt (1), last = list.getChildAt (2);

		assertEquals (FormSectionCardDecoration.CARD_COLOR, bitmap.getPixel (250, (second.getTop () + second.getBottom ()) / 2));
		// x = 150 stays clear of the rounded corners. Three pixels above the last row's bottom is
		// still card, because the last row gets no line.
		assertEquals (FormSectionCardDecoration.CARD_COLOR, bitmap.getPixel (150, last.getBottom () - 3));
		assertEquals (FormSectionCardDecoration.DIVIDER_COLOR, bitmap.getPixel (250, first.getBottom () - 1));
		assertEquals (FormSectionCardDecoration.DIVIDER_COLOR, bitmap.getPixel (250, second.getBottom () - 1));
		assertEquals (FormSectionCardDecoration.CARD_COLOR, bitmap.getPixel (250, last.getBottom () - 1));
		// x = 8 lies in the left padding and y = bottom + 2 lies below the card, so nothing is
		// drawn at either point and both pixels stay transparent.
		assertEquals (0, bitmap.getPixel (8, (second.getTop () + second.getBottom ()) / 2));
		assertEquals (0, bitmap.getPixel (150, last.getBottom () + 2));
	}

	@Test
	public void drawsNothingForAnEmptyList ()
	{
		Bitmap bitmap = draw (Collections.emptyList ());

		assertEquals (0, list.getChildCount ());
		// sameAs against a fresh, undrawn bitmap shows that nothing was painted.
		assertTrue (Bitmap.createBitmap (300, 400, Bitmap.Config.ARGB_8888).sameAs (bitmap));
	}
}
