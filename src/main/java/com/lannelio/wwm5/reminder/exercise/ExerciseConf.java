package com.lannelio.wwm5.reminder.exercise;

import android.content.Context;
import android.content.Intent;

import com.tw.nanosmart.R;
import com.lannelio.wwm5.reminder.ReminderConf;

public class ExerciseConf extends ReminderConf {

	public ExerciseConf(Context c) {
		super(c);
	}

	@Override
	public String getName() {
		return mContext.getString(R.string.title_activity_exercise);
	}

	@Override
	public int getIcon() {
		return R.drawable.icon_run;
	}

	@Override
	public void startActivity(Context c) {
		Intent intent = new Intent(c, ExerciseActivity.class);
		c.startActivity(intent);
	}

	/**
	 * Type 4 marks exercise reminders. It must not collide with 1, 3 or 7, which the other confs
	 * use.
	 */
	@Override
	public int getType() {
		return 4;
	}

}
