package com.lannelio.wwm5.reminder.medicent;

import android.os.Bundle;

import com.tw.nanosmart.R;
import com.lannelio.wwm5.reminder.ReminderActivity;
import com.lannelio.wwm5.reminder.ReminderConf;

/**
 * Medicent list screen. It supplies its own title, header icon, add-button label, conf and the
 * activity used for new entries.
 */
public class MedicentActivity extends ReminderActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitle(R.string.title_activity_medicent, R.drawable.head_icon_med);
		mButtonAdd.setText(R.string.reminder_medicent_add_label);
	}

	@Override
	protected ReminderConf getConf() {
		return mApp.getMedicentConf();
	}

	@Override
	protected Class<?> getNewActivity() {
		return NewMedicentActivity.class;
	}

}
