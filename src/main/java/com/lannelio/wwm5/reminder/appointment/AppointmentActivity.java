package com.lannelio.wwm5.reminder.appointment;

import android.os.Bundle;

import com.tw.nanosmart.R;
import com.lannelio.wwm5.reminder.ReminderActivity;
import com.lannelio.wwm5.reminder.ReminderConf;

/**
 * Appointment list screen. It supplies its title, header icon, add-button label, conf and the
 * activity used for new entries.
 */
public class AppointmentActivity extends ReminderActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitle(R.string.title_activity_appointment, R.drawable.head_icon_appointment);
		mButtonAdd.setText(R.string.reminder_appointment_add_label);
	}

	@Override
	protected ReminderConf getConf() {
		return mApp.getAppointmentConf();
	}

	@Override
	protected Class<?> getNewActivity() {
		return NewAppointmentActivity.class;
	}

}
