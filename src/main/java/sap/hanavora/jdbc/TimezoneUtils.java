/*
 * Static helpers for calendar time-zone work: one gives the offset difference between two
 * calendars' zones at an instant, and one builds a default-zone calendar set to an instant or to
 * that instant's time on today's date.
 */
package sap.hanavora.jdbc;

import java.util.Calendar;

public class TimezoneUtils
{

	/**
	 * Determine difference between Time Zones to time-shift calendar instance accordingly
	 */
	public static long getTimezoneDifference (Calendar calDep, Calendar calDest, long targetDate )
	{
		long offsetDepartureTimezone = calDep.getTimeZone().getOffset(targetDate);

		long offsetDestinationTimezone = calDest.getTimeZone().getOffset(targetDate);

		// The result is the destination offset minus the departure offset, both taken at
		// targetDate so that daylight saving applies. For example, +1h to +3h gives 7200000 ms and
		// the reverse gives -7200000.
		return offsetDestinationTimezone - offsetDepartureTimezone;
	}

	enum DateSetting {CURRENT_DATE, PARAMETER_DATE};
	
	public static Calendar getLocalCalendar(long targetDate, DateSetting ds)
	{
		
		Calendar calLocalTimezone = Calendar.getInstance(); 

		switch (ds) {
		case CURRENT_DATE:
			// The date is read before setTimeInMillis overwrites it, so the result keeps
			// targetDate's time of day in the local zone but today's year, month and day.
			int year = calLocalTimezone.get(Calendar.YEAR);
			int month = calLocalTimezone.get(Calendar.MONTH);
			int day = calLocalTimezone.get(Calendar.DAY_OF_MONTH);
	
			calLocalTimezone.setTimeInMillis(targetDate);
			calLocalTimezone.set(Calendar.YEAR, year);
			calLocalTimezone.set(Calendar.MONTH, month);
			calLocalTimezone.set(Calendar.DAY_OF_MONTH, day);
			break;
		case PARAMETER_DATE:
			calLocalTimezone.setTimeInMillis(targetDate);
			break;
		default:
			throw new IllegalArgumentException(String.format("Parameter DateSetting: %s, supported: %s, %s", ds.name(), DateSetting.CURRENT_DATE.name(), DateSetting.PARAMETER_DATE.name()));
		}

		return calLocalTimezone;
	}
}
