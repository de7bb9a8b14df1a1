package com.lannelio.wwm5.reminder.medicent;

import android.content.Context;
import android.content.Intent;

import com.tw.nanosmart.R;
import com.lannelio.wwm5.reminder.ReminderConf;

public class MedicentConf extends ReminderConf {

	public MedicentConf(Context c) {
		super(c);
	}

	@Override
	public String getName() {
		return mContext.getString(R.string.title_activity_medicent);
	}


	@Override
	public int getIcon() {
		return R.drawable.icon_med;
	}

	@Override
	public void startActivity(Context c) {
		Intent intent = new Intent(c, MedicentActivity.class);
		c.startActivity(intent);
	}

	/**
	 * Type 3 marks medicent reminders. Keep it distinct from 1, 4 and 7, which the other confs
	 * return.
	 */
	@Override
	public int getType() {
		return 3;
	}
}
