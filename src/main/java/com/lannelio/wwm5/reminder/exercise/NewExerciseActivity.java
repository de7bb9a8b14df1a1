package com.lannelio.wwm5.reminder.exercise;

import android.os.Bundle;
import android.view.View;

import com.tw.nanosmart.R;
import com.lannelio.wwm5.reminder.NewReminderActivity;
import com.lannelio.wwm5.reminder.ReminderConf;

public class NewExerciseActivity extends NewReminderActivity {

	@Override
	protected ReminderConf getConf() {
		return mApp.getExerciseConf();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mTextViewMemo1.setText(R.string.reminder_distance_label);
		// Exercise entries use only the first memo field, relabelled for distance. The second
		// field's label and input are hidden.
		mTextViewMemo2.setVisibility(View.GONE);
		mEditTextMemo2.setVisibility(View.GONE);
	}
	
}
