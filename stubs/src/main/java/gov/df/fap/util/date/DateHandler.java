package gov.df.fap.util.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Stands in for the platform's date helper.
 */
public class DateHandler {

	/** The day that lies days from today, as yyyy-MM-dd. */
	public static String getDateFromNow(int days) {
		return getDateFromNow(days, "yyyy-MM-dd");
	}

	/** Now plus days, in the given pattern. */
	public static String getDateFromNow(int days, String pattern) {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DATE, days);
		return new SimpleDateFormat(pattern).format(calendar.getTime());
	}
}
