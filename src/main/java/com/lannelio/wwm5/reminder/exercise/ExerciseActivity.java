package com.lannelio.wwm5.reminder.exercise;

import android.os.Bundle;

import com.tw.nanosmart.R;
import com.lannelio.wwm5.reminder.ReminderActivity;
import com.lannelio.wwm5.reminder.ReminderConf;

/**
 * Exercise list screen. It supplies its own title, header icon, add-button label, conf and the
 * activity used for new entries.
 */
public class ExerciseActivity extends ReminderActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitle(R.string.title_activity_exercise, R.drawable.head_icon_exercise);
		mButtonAdd.setText(R.string.reminder_exercise_add_label);
	}
	@Override
	protected ReminderConf getConf() {
		return mApp.getExerciseConf();
	}

	@Override
	protected Class<?> getNewActivity() {
		return NewExerciseActivity.class;
	}

}
