package com.lannelio.wwm5.reminder.appointment;

import android.content.Context;
import android.content.Intent;

import com.tw.nanosmart.R;
import com.lannelio.wwm5.reminder.ReminderConf;

public class AppointmentConf extends ReminderConf {

	public AppointmentConf(Context c) {
		super(c);
	}

	@Override
	public String getName() {
		return mContext.getString(R.string.title_activity_appointment);
	}

	@Override
	public String getSummary() {
		return "";
	}

	@Override
	public int getIcon() {
		return R.drawable.icon_appointment;
	}

	@Override
	public void startActivity(Context c) {
		Intent intent = new Intent(c, AppointmentActivity.class);
		c.startActivity(intent);
	}

	/**
	 * Type 1 marks appointment reminders. Keep it distinct from 3, 4 and 7, which the other confs
	 * return.
	 */
	@Override
	public int getType() {
		return 1;
	}
}
