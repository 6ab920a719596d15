/*
 * Checks that a confirmed selection becomes its UTC day whatever the default zone. It calls the
 * listener's wrapper directly, without showing a picker.
 */
package streamline.platforms.android.presentation.services;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;
import java.util.TimeZone;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class DateTimePickerServiceTest
{
	@Test
	public void confirmedSelectionCompletesWithItsUtcDay () throws Exception
	{
		TimeZone zone = TimeZone.getDefault ();
		// Honolulu is UTC-10, so reading through the default zone would give March 9. The finally
		// block restores the zone for later tests.
		TimeZone.setDefault (TimeZone.getTimeZone ("Pacific/Honolulu"));
		try {
			CompletableFuture<LocalDate> result = new CompletableFuture<> ();
			DateTimePickerService.PositiveButtonClickListener listener = new DateTimePickerService.PositiveButtonClickListener (result);

			// 2024-03-10T00:00Z, still 2024-03-09 in Honolulu.
			listener.wrapper.onPositiveButtonClick (1710028800000L);

			// getNow(null) gives null while the future is incomplete, so the assert fails instead
			// of blocking.
			assertEquals (LocalDate.of (2024, 3, 10), result.getNow (null));
		} finally {
			TimeZone.setDefault (zone);
		}
	}
}
