package com.lannelio.wwm5.reminder.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.view.accessibility.AccessibilityEvent;

import com.lannelio.wwm5.NotificationApplication;
import com.lannelio.wwm5.reminder.ReminderInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
	private NotificationApplication mApp;
	private NotificationService mService;

	@Before
	public void setUp() {
		mApp = (NotificationApplication) RuntimeEnvironment.getApplication();
		PackageInfo info = new PackageInfo();
		info.packageName = "com.whatsapp";
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.nonLocalizedLabel = "WhatsApp";
		shadowOf(mApp.getPackageManager()).installPackage(info);
		mService = Robolectric.setupService(NotificationService.class);
	}

	private List<ReminderInfo> send(String packageName, String ticker) {
		AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED);
		event.setPackageName(packageName);
		event.getText().add("Anna");
		Notification notification = new Notification();
		notification.tickerText = ticker;
		event.setParcelableData(notification);
		mService.onAccessibilityEvent(event);
		return mApp.getReminderConf().getReminders();
	}

	@Test
	public void serviceIsDeclaredForAccessibility() {
		Intent intent = new Intent(AccessibilityService.SERVICE_INTERFACE).setPackage(mApp.getPackageName());
		ServiceInfo info = mApp.getPackageManager().queryIntentServices(intent, PackageManager.GET_META_DATA)
				.get(0).serviceInfo;
		assertEquals(NotificationService.class.getName(), info.name);
		assertEquals("android.permission.BIND_ACCESSIBILITY_SERVICE", info.permission);
		assertTrue(info.metaData.getInt(AccessibilityService.SERVICE_META_DATA) != 0);
	}

	@Test
	public void chatNotificationBecomesReminder() {
		mApp.getAppointmentConf().addReminder(new ReminderInfo(1, "Dentist", "", "", null, 0, 1));
		long before = System.currentTimeMillis();
		List<ReminderInfo> stored = send("com.whatsapp", "Anna: lunch?");
		long after = System.currentTimeMillis();

		assertEquals(1, stored.size());
		ReminderInfo ri = stored.get(0);
		assertEquals(2, ri.mId);
		assertEquals(7, ri.mType);
		assertEquals("WhatsApp", ri.mName);
		assertEquals("Anna: lunch?", ri.mMemo1);
		assertTrue(ri.mTime >= before + 15000 && ri.mTime <= after + 15000);
	}

	@Test
	public void otherPackagesAndToastsAreIgnoredAndMissingTickerIsEmpty() {
		assertEquals(0, send("com.example.mail", "Hello").size());
		AccessibilityEvent toast = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED);
		toast.setPackageName("com.whatsapp");
		mService.onAccessibilityEvent(toast);
		assertEquals(0, mApp.getReminderConf().getReminders().size());
		assertEquals("EMPTY", send("com.whatsapp", null).get(0).mMemo1);
	}
}
