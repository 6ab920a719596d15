/*
 * Opens a Material date picker and returns a future for the chosen day. The picker's confirm
 * clicks go through a PositiveButtonClickListener's wrapper to that listener. The listener
 * completes the future with the selection read as a UTC date.
 */
package streamline.platforms.android.presentation.services;

/** Lets the user pick a date in a Material date picker. */
public class DateTimePickerService
{
	/** Shows a date picker with fragmentManager; the result completes with the date that the user confirms. */
	public java.util.concurrent.CompletableFuture<java.time.LocalDate> pickDate (androidx.fragment.app.FragmentManager fragmentManager)
	{
		java.util.concurrent.CompletableFuture<java.time.LocalDate> result = new java.util.concurrent.CompletableFuture<> ();
		com.google.android.material.datepicker.MaterialDatePicker<Long> picker =
			com.google.android.material.datepicker.MaterialDatePicker.Builder.datePicker ().build ();
		picker.addOnPositiveButtonClickListener (new PositiveButtonClickListener (result).wrapper);
		picker.show (fragmentManager, "DateTimePickerService");
		// Only the confirm listener completes result. Nothing here completes it when the picker is
		// dismissed, so in that case it stays incomplete.
		return result;
	}

	/** Completes a picked date's result when the picker's confirm button is pressed. */
	public static class PositiveButtonClickListener
	{
		public final alrefen.DateTimePickerService_PositiveButtonClickListener wrapper;
		private final java.util.concurrent.CompletableFuture<java.time.LocalDate> result;

		public PositiveButtonClickListener (java.util.concurrent.CompletableFuture<java.time.LocalDate> result)
		{
			this.result = result;
			// CreateInstance makes the wrapper and ties it to this listener, so clicks reported to
			// the wrapper run onPositiveButtonClick here.
			wrapper = mono.android.TypeManager.CreateInstance (this, () -> new alrefen.DateTimePickerService_PositiveButtonClickListener ());
		}

		/** selection is the picker's Long: UTC milliseconds at the start of the picked day. */
		public void onPositiveButtonClick (java.lang.Object selection)
		{
			// Reading the milliseconds in UTC keeps the day that was picked: 1710028800000 is
			// 2024-03-10T00:00Z, which gives 2024-03-10 in any default zone. A null or non-Long
			// selection throws here.
			result.complete (java.time.LocalDate.ofInstant (java.time.Instant.ofEpochMilli ((Long) selection), java.time.ZoneOffset.UTC));
		}
	}
}
