package com.lannelio.wwm5.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lannelio.wwm5.MainActivity;
import com.lannelio.wwm5.NotificationApplication;
import com.lannelio.wwm5.reminder.appointment.AppointmentActivity;
import com.lannelio.wwm5.reminder.appointment.NewAppointmentActivity;
import com.lannelio.wwm5.reminder.exercise.ExerciseActivity;
import com.lannelio.wwm5.reminder.exercise.NewExerciseActivity;
import com.lannelio.wwm5.reminder.medicent.MedicentActivity;
import com.lannelio.wwm5.reminder.medicent.MedicentConf;
import com.lannelio.wwm5.reminder.medicent.NewMedicentActivity;
import com.tw.nanosmart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

	/** Adds "Walk" through a kind's screens (memo2 null where hidden) and returns what is stored. */
	private ReminderInfo add(Class<? extends ReminderActivity> listClass, Class<? extends NewReminderActivity> newClass,
			String title, String addLabel, String memo1Label, String memo2) {
		ActivityController<? extends ReminderActivity> controller = Robolectric.buildActivity(listClass).setup();
		ReminderActivity list = controller.get();
		TextView header = list.findViewById(R.id.title);
		assertEquals(title, header.getText().toString());
		assertNotNull(header.getCompoundDrawables()[0]);
		assertEquals(addLabel, list.mButtonAdd.getText().toString());

		list.mButtonAdd.performClick();
		Intent intent = shadowOf(list).getNextStartedActivity();
		assertEquals(newClass.getName(), intent.getComponent().getClassName());
		NewReminderActivity form = Robolectric.buildActivity(newClass, intent).setup().get();
		assertEquals(memo1Label, form.mTextViewMemo1.getText().toString());
		assertEquals(memo2 == null ? View.GONE : View.VISIBLE, form.mEditTextMemo2.getVisibility());
		((EditText) form.findViewById(R.id.edit_name)).setText("Walk");
		((EditText) form.findViewById(R.id.edit_memo1)).setText("Park");
		form.mEditTextMemo2.setText(memo2);
		((DatePicker) form.findViewById(R.id.date)).updateDate(2031, 4, 6);
		TimePicker time = form.findViewById(R.id.time);
		time.setCurrentHour(9);
		time.setCurrentMinute(30);
		form.findViewById(R.id.button_save).performClick();
		assertTrue(form.isFinishing());

		controller.pause().resume();
		ListView rows = list.findViewById(R.id.list);
		assertEquals(1, rows.getCount());
		assertTrue(rows.getItemAtPosition(0).toString().startsWith("Walk\n"));
		ReminderInfo ri = list.getConf().getReminders().get(0);
		assertEquals("Park", ri.mMemo1);
		assertEquals(memo2 == null ? "" : memo2, ri.mMemo2);
		assertEquals(new GregorianCalendar(2031, 4, 6, 9, 30).getTimeInMillis(), ri.mTime);
		return ri;
	}

	@Test
	public void appointmentIsAddedAndListed() {
		assertEquals(1, add(AppointmentActivity.class, NewAppointmentActivity.class, "Appointments",
				"Add appointment", "Address", "Bring card").mType);
	}

	@Test
	public void medicentIsAddedAndListed() {
		assertEquals(3, add(MedicentActivity.class, NewMedicentActivity.class, "Medicine", "Add medicine",
				"Amount", null).mType);
	}

	@Test
	public void exerciseIsAddedAndListed() {
		assertEquals(4, add(ExerciseActivity.class, NewExerciseActivity.class, "Exercise", "Add exercise",
				"Distance", null).mType);
	}

	@Test
	public void idsAreSharedAndEachKindSeesOnlyItsOwnReminders() {
		NotificationApplication app = (NotificationApplication) RuntimeEnvironment.getApplication();
		ReminderConf med = app.getMedicentConf();
		ReminderConf ex = app.getExerciseConf();
		assertEquals("", med.getSummary());
		long now = System.currentTimeMillis();
		med.addReminder(new ReminderInfo(med.getNextId(), "past", "", "", null, now - 60000, 3));
		med.addReminder(new ReminderInfo(med.getNextId(), "later", "", "", null, now + 7200000, 3));
		ex.addReminder(new ReminderInfo(ex.getNextId(), "run", "", "", null, now + 60000, 4));
		med.addReminder(new ReminderInfo(med.getNextId(), "soon", "", "", null, now + 3600000, 3));

		assertEquals(5, new MedicentConf(app).getNextId());
		assertEquals("soon", med.getSummary());
		assertEquals("run", ex.getSummary());
		List<String> names = new ArrayList<String>();
		for (ReminderInfo ri : med.getReminders()) {
			names.add(ri.mName);
		}
		assertEquals(Arrays.asList("past", "soon", "later"), names);
	}

	private String rowText(ListView list, int position, int id) {
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void launcherListsKindsWithFreshSummariesAndOpensThem() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		ListView list = main.getListView();
		assertEquals(3, list.getCount());
		assertEquals("Appointments", rowText(list, 0, android.R.id.text1));
		assertEquals("Medicine", rowText(list, 1, android.R.id.text1));
		assertEquals("Exercise", rowText(list, 2, android.R.id.text1));

		ReminderConf med = ((NotificationApplication) main.getApplication()).getMedicentConf();
		med.addReminder(new ReminderInfo(1, "Aspirin", "", "", null, System.currentTimeMillis() + 60000, 3));
		controller.pause().resume();
		assertEquals("Aspirin", rowText(main.getListView(), 1, android.R.id.text2));

		shadowOf(main.getListView()).performItemClick(1);
		assertEquals(MedicentActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
