package com.lannelio.wwm5.reminder.appointment;

import android.os.Bundle;

import com.tw.nanosmart.R;
import com.lannelio.wwm5.reminder.NewReminderActivity;
import com.lannelio.wwm5.reminder.ReminderConf;

public class NewAppointmentActivity extends NewReminderActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both memo fields stay visible here. The first is relabelled for an address, the second
		// for a memo.
		mTextViewMemo1.setText(R.string.reminder_address_label);
		mTextViewMemo2.setText(R.string.reminder_memo_label);
	}

	@Override
	protected ReminderConf getConf() {
		return mApp.getAppointmentConf();
	}
	
}
