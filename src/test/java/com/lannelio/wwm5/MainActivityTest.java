package com.lannelio.wwm5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lannelio.wwm5.reminder.ReminderConf;
import com.lannelio.wwm5.reminder.ReminderInfo;
import com.lannelio.wwm5.reminder.medicent.MedicentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private String text(ListView list, int position, int id) {
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void launcherListsKindsWithFreshSummariesAndOpensThem() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		ListView list = main.getListView();
		assertEquals(3, list.getCount());
		assertEquals("Appointments", text(list, 0, android.R.id.text1));
		assertEquals("Medicine", text(list, 1, android.R.id.text1));
		assertEquals("Exercise", text(list, 2, android.R.id.text1));
		assertEquals("", text(list, 1, android.R.id.text2));

		ReminderConf med = ((NotificationApplication) main.getApplication()).getMedicentConf();
		med.addReminder(new ReminderInfo(1, "Aspirin", "", "", null, System.currentTimeMillis() + 60000, med.getType()));
		controller.pause().resume();
		assertEquals("Aspirin", text(main.getListView(), 1, android.R.id.text2));

		shadowOf(main.getListView()).performItemClick(1);
		assertEquals(MedicentActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
