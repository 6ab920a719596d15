/*
 * Paints a grouped-form look for a RecyclerView. onDraw fills one rounded card between the side
 * paddings, from the first laid-out row's top to the last one's bottom. onDrawOver then rules a
 * line along the bottom of every row but the last. Both sizes are dp scaled by the display
 * density.
 */
package streamline.platforms.android.presentation.ui.controls;

/**
 * Draws a form section as one rounded card behind the rows that a RecyclerView shows, with a thin divider
 * between neighbouring rows. Its wrapper is what RecyclerView.addItemDecoration takes.
 */
public class FormSectionCardDecoration
{
	/**
	 * Opaque ARGB colours, package-visible so the tests can compare pixels with them.
	 */
	static final int CARD_COLOR = 0xFFF2F2F7;
	static final int DIVIDER_COLOR = 0xFFC6C6C8;
	static final float CORNER_RADIUS_DP = 12;
	static final float DIVIDER_HEIGHT_DP = 1;

	public final valvatra.FormSectionCardDecoration wrapper;
	private final android.graphics.Paint cardPaint = paint (CARD_COLOR);
	private final android.graphics.Paint dividerPaint = paint (DIVIDER_COLOR);

	public FormSectionCardDecoration ()
	{
		wrapper = mono.android.TypeManager.CreateInstance (this, () -> new valvatra.FormSectionCardDecoration ());
	}

	public FormSectionCardDecoration (android.content.Context context)
	{
		wrapper = mono.android.TypeManager.CreateInstance (this, () -> new valvatra.FormSectionCardDecoration (context));
	}

	private static android.graphics.Paint paint (int color)
	{
		android.graphics.Paint paint = new android.graphics.Paint (android.graphics.Paint.ANTI_ALIAS_FLAG);
		paint.setColor (color);
		return paint;
	}

	/**
	 * RecyclerView calls a decoration's onDraw before it draws the rows, so the card lies under
	 * them. Only laid-out children count, and with none nothing is drawn. At density 2 the radius
	 * is 24 px.
	 */
	public void onDraw (android.graphics.Canvas canvas, androidx.recyclerview.widget.RecyclerView view, androidx.recyclerview.widget.RecyclerView.State state)
	{
		int count = view.getChildCount ();
		if (count == 0)
			return;
		float radius = CORNER_RADIUS_DP * view.getResources ().getDisplayMetrics ().density;
		canvas.drawRoundRect (view.getPaddingLeft (), view.getChildAt (0).getTop (),
			view.getWidth () - view.getPaddingRight (), view.getChildAt (count - 1).getBottom (),
			radius, radius, cardPaint);
	}

	public void onDrawOver (android.graphics.Canvas canvas, androidx.recyclerview.widget.RecyclerView view, androidx.recyclerview.widget.RecyclerView.State state)
	{
		float height = DIVIDER_HEIGHT_DP * view.getResources ().getDisplayMetrics ().density;
		// With 3 rows this draws 2 lines, under rows 0 and 1, and with no rows the bound is -1 so
		// nothing is drawn. Each line ends at its row's bottom, so at density 1 it fills pixel row
		// bottom - 1.
		for (int i = 0; i < view.getChildCount () - 1; i++) {
			int bottom = view.getChildAt (i).getBottom ();
			canvas.drawRect (view.getPaddingLeft (), bottom - height, view.getWidth () - view.getPaddingRight (), bottom,
				dividerPaint);
		}
	}
}
