package com.lannelio.wwm5.reminder.medicent;

import android.os.Bundle;
import android.view.View;

import com.tw.nanosmart.R;
import com.lannelio.wwm5.reminder.NewReminderActivity;
import com.lannelio.wwm5.reminder.ReminderConf;

public class NewMedicentActivity extends NewReminderActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mTextViewMemo1.setText(R.string.reminder_medicent_amount_label);
		// Only the first memo field is used, relabelled for an amount. The second field's label
		// and input are hidden.
		mTextViewMemo2.setVisibility(View.GONE);
		mEditTextMemo2.setVisibility(View.GONE);
	}

	@Override
	protected ReminderConf getConf() {
		return mApp.getMedicentConf();
	}
	
}
